/*
 * Holds one library record as string fields, each with a plain getter and setter. Several library
 * screens share it, each filling and reading its own group of fields. LibraryCategoryList reads
 * the category ID, and LibraryBooksListAdapter reads the book name and the availability text. No
 * setter checks or converts its argument and no field has a starting value, so anything never set
 * reads back as null. Counts, dates, fines and day limits are all kept as text, leaving any
 * parsing or comparison to the caller.
 */
package com.caldalia.school.caldalia.library;

/**
 * Only the implicit no-argument constructor exists, so every value arrives through a setter.
 * Nothing links the groups, and one object can hold values from several of them at once.
 */
public class LibraryObject {
    /**
     * FilterBookType sits among the student-history fields but has its own accessor pair,
     * independent of FilterTypeOfBook and FilterTypeOfBookID below.
     */
    private String StudentHistoryBookID, FilterBookType, StudentHistoryBookNumber, StudentHistoryIssueDate,
            StudentHistoryReturnDate, StudentHistoryBookName, StudentHistoryBookType, StudentHistoryRackCode,
            StudentHistoryPersonName, StudentHistoryClassName, StudentHistorySectionName;

    //booklist
    private String FilterBookID, FilterAvailbitity;
    /**
     * Shown as each row's title by LibraryBooksListAdapter and used as the key of its
     * remove(String), which compares with item.equals(name). The first book with an equal name is
     * removed, and a book whose name is null is never matched.
     */
    private String FilterBookName;
    private String FilterAuthorID;
    private String FilterAuthorName;
    private String FilterBookIsbn;
    private String FilterRacksID;
    private String FilterRackName;
    private String FilterPublisherID;
    private String FilterPublisherName;
    /**
     * A count stored as text. Callers that need a number must parse it, and Integer.parseInt
     * throws NumberFormatException on a null, empty or non-numeric value.
     */
    private String FilterNoOfCopies;
    private String FilterTypeOfBookID;
    private String FilterTypeOfBook;
    private String FilterLanguageID;
    private String FilterLanguage;
    private String FilterTopic;
    private String FilterKeyWord;
    /**
     * Stored exactly as set, with no date format imposed or checked.
     */
    private String FilterPublishDate;
    private String FilterVolumeID, FilterTopicKeyWord;
    /**
     * LibraryCategoryList passes this value as the "categoryid" extra when a category row is
     * tapped. Every object in a category result needs it set, or the extra carries null.
     */
    private String CategoryID;
    private String CategoryName;
    private String CategoryCode;

    /**
     * The BookDetails fields form a separate group from the Filter fields. Setting one, such as
     * BookDetailsBookName, leaves the matching Filter field unchanged.
     */
    private String BookDetailsBookID;
    private String BookDetailsBookName;
    private String BookDetailsAuthorID;
    private String BookDetailsAuthorName;
    private String BookDetailsPublisherID;
    private String BookDetailsBookIsbn;
    private String BookDetailsRacksID;
    private String BookDetailsRackName;
    private String BookDetailsPublisherName;
    private String BookDetailsEbook;
    private String FilterSelfID, FilterSelfName;
    private String FilterCategoryID, FilterBookTypeDescription;
    /**
     * BookIsbn is a third ISBN field next to FilterBookIsbn and BookDetailsBookIsbn. The three
     * never copy from one another, so a reader must use the getter of the group that was filled.
     */
    private String BookDetailsRackCode, FilterCategoryName, FilterStatus, BookIsbn;
    /**
     * mindays and BookDetailsMinDays are separate fields with separate accessors, so setting one
     * leaves the other null or unchanged.
     */
    private String mindays;
    /**
     * The fine per day and minimum days are text like the rest, so any fine arithmetic needs them
     * parsed first.
     */
    private String BookDetailsFinePerDay, BookDetailsIssueDate, BookDetailsMinDays,
            BookDetailsBookIssueID;

    /**
     * StudentHistoryBookID is separate from FilterBookID and BookDetailsBookID, so history records
     * must be read through this getter.
     */
    public String getStudentHistoryBookID() {
        return StudentHistoryBookID;
    }

    public void setStudentHistoryBookID(String studentHistoryBookID) {
        StudentHistoryBookID = studentHistoryBookID;
    }

    public String getFilterBookID() {
        return FilterBookID;
    }
    public void setFilterBookID(String filterBookID) {
        FilterBookID = filterBookID;
    }

    public String getFilterBookName() {
        return FilterBookName;
    }

    /**
     * Only assigns the field. A book already in the adapter's list keeps its old title on screen
     * until its row is bound again.
     */
    public void setFilterBookName(String filterBookName) {
        FilterBookName = filterBookName;
    }

    public String getFilterAuthorID() {
        return FilterAuthorID;
    }

    public void setFilterAuthorID(String filterAuthorID) {
        FilterAuthorID = filterAuthorID;
    }

    public String getFilterAuthorName() {
        return FilterAuthorName;
    }

    public void setFilterAuthorName(String filterAuthorName) {
        FilterAuthorName = filterAuthorName;
    }

    public String getFilterBookIsbn() {
        return FilterBookIsbn;
    }

    public void setFilterBookIsbn(String filterBookIsbn) {
        FilterBookIsbn = filterBookIsbn;
    }

    public String getFilterNoOfCopies() {
        return FilterNoOfCopies;
    }

    public void setFilterNoOfCopies(String filterNoOfCopies) {
        FilterNoOfCopies = filterNoOfCopies;
    }

    public String getFilterTypeOfBookID() {
        return FilterTypeOfBookID;
    }

    public void setFilterTypeOfBookID(String filterTypeOfBookID) {
        FilterTypeOfBookID = filterTypeOfBookID;
    }

    public String getFilterTypeOfBook() {
        return FilterTypeOfBook;
    }

    public void setFilterTypeOfBook(String filterTypeOfBook) {
        FilterTypeOfBook = filterTypeOfBook;
    }

    public String getFilterLanguageID() {
        return FilterLanguageID;
    }

    public void setFilterLanguageID(String filterLanguageID) {
        FilterLanguageID = filterLanguageID;
    }

    public String getFilterLanguage() {
        return FilterLanguage;
    }

    public void setFilterLanguage(String filterLanguage) {
        FilterLanguage = filterLanguage;
    }

    public String getFilterTopic() {
        return FilterTopic;
    }

    public void setFilterTopic(String filterTopic) {
        FilterTopic = filterTopic;
    }

    public String getFilterKeyWord() {
        return FilterKeyWord;
    }

    public void setFilterKeyWord(String filterKeyWord) {
        FilterKeyWord = filterKeyWord;
    }

    public String getFilterPublisherID() {
        return FilterPublisherID;
    }

    public void setFilterPublisherID(String filterPublisherID) {
        FilterPublisherID = filterPublisherID;
    }

    public String getFilterPublisherName() {
        return FilterPublisherName;
    }

    public void setFilterPublisherName(String filterPublisherName) {
        FilterPublisherName = filterPublisherName;
    }

    public String getFilterPublishDate() {
        return FilterPublishDate;
    }

    public void setFilterPublishDate(String filterPublishDate) {
        FilterPublishDate = filterPublishDate;
    }

    public String getFilterSelfID() {
        return FilterSelfID;
    }

    public void setFilterSelfID(String filterSelfID) {
        FilterSelfID = filterSelfID;
    }

    public String getFilterSelfName() {
        return FilterSelfName;
    }

    public void setFilterSelfName(String filterSelfName) {
        FilterSelfName = filterSelfName;
    }

    public String getFilterCategoryID() {
        return FilterCategoryID;
    }

    public void setFilterCategoryID(String filterCategoryID) {
        FilterCategoryID = filterCategoryID;
    }

    public String getFilterCategoryName() {
        return FilterCategoryName;
    }

    public void setFilterCategoryName(String filterCategoryName) {
        FilterCategoryName = filterCategoryName;
    }

    /**
     * LibraryBooksListAdapter calls equals("0") on this value, so it must not be null for any book
     * it binds. Exactly "0" picks the not-available icon and any other text picks the available
     * icon. In both cases the text itself is shown, so "3" gives the available icon and "3", and
     * "00" also counts as available.
     */
    public String getFilterAvailbitity() {
        return FilterAvailbitity;
    }

    /**
     * Takes any string. The next bind of the row shows the new text and the icon it selects.
     */
    public void setFilterAvailbitity(String filterAvailbitity) {
        FilterAvailbitity = filterAvailbitity;
    }

    public String getFilterVolumeID() {
        return FilterVolumeID;
    }

    public void setFilterVolumeID(String filterVolumeID) {
        FilterVolumeID = filterVolumeID;
    }

    //student history
    public String getStudentHistoryBookNumber() {
        return StudentHistoryBookNumber;
    }

    public void setStudentHistoryBookNumber(String studentHistoryBookNumber) {
        StudentHistoryBookNumber = studentHistoryBookNumber;
    }

    /**
     * Issue and return dates come back exactly as set, and no order between them is checked.
     */
    public String getStudentHistoryIssueDate() {
        return StudentHistoryIssueDate;
    }

    public void setStudentHistoryIssueDate(String studentHistoryIssueDate) {
        StudentHistoryIssueDate = studentHistoryIssueDate;
    }

    public String getStudentHistoryReturnDate() {
        return StudentHistoryReturnDate;
    }

    public void setStudentHistoryReturnDate(String studentHistoryReturnDate) {
        StudentHistoryReturnDate = studentHistoryReturnDate;
    }

    public String getStudentHistoryBookName() {
        return StudentHistoryBookName;
    }

    public void setStudentHistoryBookName(String studentHistoryBookName) {
        StudentHistoryBookName = studentHistoryBookName;
    }

    /**
     * StudentHistoryBookType is independent of FilterBookType, even though the two are declared
     * side by side.
     */
    public String getStudentHistoryBookType() {
        return StudentHistoryBookType;
    }

    public void setStudentHistoryBookType(String studentHistoryBookType) {
        StudentHistoryBookType = studentHistoryBookType;
    }

    public String getStudentHistoryRackCode() {
        return StudentHistoryRackCode;
    }

    public void setStudentHistoryRackCode(String studentHistoryRackCode) {
        StudentHistoryRackCode = studentHistoryRackCode;
    }

    //categorylist
    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    //bookdetaillist
    public String getBookDetailsBookID() {
        return BookDetailsBookID;
    }

    public void setBookDetailsBookID(String bookDetailsBookID) {
        BookDetailsBookID = bookDetailsBookID;
    }

    public String getBookDetailsBookName() {
        return BookDetailsBookName;
    }

    public void setBookDetailsBookName(String bookDetailsBookName) {
        BookDetailsBookName = bookDetailsBookName;
    }

    public String getBookDetailsAuthorID() {
        return BookDetailsAuthorID;
    }

    public void setBookDetailsAuthorID(String bookDetailsAuthorID) {
        BookDetailsAuthorID = bookDetailsAuthorID;
    }

    public String getBookDetailsAuthorName() {
        return BookDetailsAuthorName;
    }

    public void setBookDetailsAuthorName(String bookDetailsAuthorName) {
        BookDetailsAuthorName = bookDetailsAuthorName;
    }

    public String getBookDetailsPublisherID() {
        return BookDetailsPublisherID;
    }

    public void setBookDetailsPublisherID(String bookDetailsPublisherID) {
        BookDetailsPublisherID = bookDetailsPublisherID;
    }

    public String getBookDetailsBookIsbn() {
        return BookDetailsBookIsbn;
    }

    public void setBookDetailsBookIsbn(String bookDetailsBookIsbn) {
        BookDetailsBookIsbn = bookDetailsBookIsbn;
    }

    public String getBookDetailsRacksID() {
        return BookDetailsRacksID;
    }

    public void setBookDetailsRacksID(String bookDetailsRacksID) {
        BookDetailsRacksID = bookDetailsRacksID;
    }

    public String getBookDetailsRackName() {
        return BookDetailsRackName;
    }

    public void setBookDetailsRackName(String bookDetailsRackName) {
        BookDetailsRackName = bookDetailsRackName;
    }

    public String getBookDetailsPublisherName() {
        return BookDetailsPublisherName;
    }

    public void setBookDetailsPublisherName(String bookDetailsPublisherName) {
        BookDetailsPublisherName = bookDetailsPublisherName;
    }

    public String getBookDetailsEbook() {
        return BookDetailsEbook;
    }

    public void setBookDetailsEbook(String bookDetailsEbook) {
        BookDetailsEbook = bookDetailsEbook;
    }

    public String getFilterStatus() {
        return FilterStatus;
    }

    public void setFilterStatus(String filterStatus) {
        FilterStatus = filterStatus;
    }

    public String getFilterBookType() {
        return FilterBookType;
    }

    public void setFilterBookType(String filterBookType) {
        FilterBookType = filterBookType;
    }

    public String getFilterTopicKeyWord() {
        return FilterTopicKeyWord;
    }

    public void setFilterTopicKeyWord(String filterTopicKeyWord) {
        FilterTopicKeyWord = filterTopicKeyWord;
    }

    public String getFilterRacksID() {
        return FilterRacksID;
    }

    public void setFilterRacksID(String filterRacksID) {
        FilterRacksID = filterRacksID;
    }

    public String getFilterRackName() {
        return FilterRackName;
    }

    public void setFilterRackName(String filterRackName) {
        FilterRackName = filterRackName;
    }

    public String getFilterBookTypeDescription() {
        return FilterBookTypeDescription;
    }

    public void setFilterBookTypeDescription(String filterBookTypeDescription) {
        FilterBookTypeDescription = filterBookTypeDescription;
    }

    public String getBookDetailsRackCode() {
        return BookDetailsRackCode;
    }

    public void setBookDetailsRackCode(String bookDetailsRackCode) {
        BookDetailsRackCode = bookDetailsRackCode;
    }

    public String getBookIsbn() {
        return BookIsbn;
    }

    public void setBookIsbn(String bookIsbn) {
        BookIsbn = bookIsbn;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }


    /**
     * Returns only mindays, never BookDetailsMinDays.
     */
    public String getMindays() {
        return mindays;
    }

    public void setMindays(String mindays) {
        this.mindays = mindays;
    }

    public String getBookDetailsFinePerDay() {
        return BookDetailsFinePerDay;
    }

    public void setBookDetailsFinePerDay(String bookDetailsFinePerDay) {
        BookDetailsFinePerDay = bookDetailsFinePerDay;
    }

    public String getBookDetailsIssueDate() {
        return BookDetailsIssueDate;
    }

    public void setBookDetailsIssueDate(String bookDetailsIssueDate) {
        BookDetailsIssueDate = bookDetailsIssueDate;
    }

    public String getBookDetailsMinDays() {
        return BookDetailsMinDays;
    }

    public void setBookDetailsMinDays(String bookDetailsMinDays) {
        BookDetailsMinDays = bookDetailsMinDays;
    }

    /**
     * The issue ID is kept as text like the other IDs, and no numeric form is stored.
     */
    public String getBookDetailsBookIssueID() {
        return BookDetailsBookIssueID;
    }

    public void setBookDetailsBookIssueID(String bookDetailsBookIssueID) {
        BookDetailsBookIssueID = bookDetailsBookIssueID;
    }

    /**
     * Person, class and section names are independent fields. No combined label is built here, so
     * callers join them if they need one.
     */
    public String getStudentHistoryPersonName() {
        return StudentHistoryPersonName;
    }

    public void setStudentHistoryPersonName(String studentHistoryPersonName) {
        StudentHistoryPersonName = studentHistoryPersonName;
    }

    public String getStudentHistoryClassName() {
        return StudentHistoryClassName;
    }

    public void setStudentHistoryClassName(String studentHistoryClassName) {
        StudentHistoryClassName = studentHistoryClassName;
    }

    public String getStudentHistorySectionName() {
        return StudentHistorySectionName;
    }

    public void setStudentHistorySectionName(String studentHistorySectionName) {
        StudentHistorySectionName = studentHistorySectionName;
    }
}
