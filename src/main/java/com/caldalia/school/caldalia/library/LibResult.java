/*
 * Plain data holder for library lookups: fifty-two String fields, grouped by prefix into category,
 * filter, student history and book detail values, each paired with a getter and a setter. Nothing
 * is computed or validated. Every value, including counts, dates and fines, is kept as text and is
 * null until set. Callers fill an instance through the setters and read it back through the
 * getters, in any order.
 */
package com.caldalia.school.caldalia.library;

/**
 * Has only the implicit no-argument constructor and no equals or hashCode, so two instances
 * holding identical values compare unequal unless they are the same object.
 */
public class LibResult {
    /**
     * The Category fields describe one category entry by identifier, name and code, all as text.
     * They are independent of the FilterCategoryID and FilterCategoryName pair declared further
     * down.
     */
    private String CategoryID;
    private String CategoryName;
    private String CategoryCode;
    /**
     * The Filter fields hold the attributes of one book in a search result. Identifiers and
     * display names sit side by side, for example FilterAuthorID with FilterAuthorName, and
     * nothing here keeps a pair consistent.
     */
    private String FilterBookID;
    private String FilterBookName;
    private String FilterAuthorID;
    private String FilterAuthorName;
    private String FilterBookIsbn;
    /**
     * The copy count is stored as a String, so a caller that needs a number must parse it and
     * handle null or non-numeric text itself.
     */
    private String FilterNoOfCopies;
    private String FilterTypeOfBookID;
    private String FilterTypeOfBook;
    private String FilterLanguageID;
    private String FilterLanguage;
    private String FilterTopic;
    private String FilterKeyWord;
    private String FilterPublisherID;
    private String FilterPublisherName;
    /**
     * The publish date is free text; no format is enforced when it is set.
     */
    private String FilterPublishDate;
    /**
     * FilterSelfID and FilterSelfName follow the same identifier and name pairing as the other
     * filter fields.
     */
    private String FilterSelfID;
    private String FilterSelfName;
    private String FilterCategoryID;
    private String FilterCategoryName;
    /**
     * Availability is also plain text, and no fixed set of values is enforced here.
     */
    private String FilterAvailbitity;
    /**
     * FilterVolumeID is written through its setter but can only be read through the getter that
     * takes a parameter.
     */
    private String FilterVolumeID;
    /**
     * The StudentHistory fields describe one borrowing record: the book, its issue and return
     * dates, its type and its rack code.
     */
    private String StudentHistoryBookID;
    private String StudentHistoryBookNumber;
    private String StudentHistoryIssueDate;
    /**
     * The return date stays null until its setter is called, and nothing ties it to the issue
     * date.
     */
    private String StudentHistoryReturnDate;
    private String StudentHistoryBookName;
    private String StudentHistoryBookType;
    private String StudentHistoryRackCode;
    /**
     * The BookDetails fields describe one book's full record, including author, publisher, rack
     * and ISBN, each as text.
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
    /**
     * The e-book value is a String rather than a boolean, and this class imposes no format on it.
     */
    private String BookDetailsEbook;
    /**
     * These filter fields are declared after the BookDetails group. They share the Filter prefix
     * but are set and read independently of the earlier ones.
     */
    private String FilterStatus;
    private String FilterBookType;
    private String FilterTopicKeyWord;
    private String FilterRacksID;
    private String FilterRackName;
    private String FilterBookTypeDescription;
    private String BookDetailsRackCode;
    /**
     * BookIsbn is a separate slot from FilterBookIsbn and BookDetailsBookIsbn; setting one does
     * not update the others.
     */
    private String BookIsbn;
    /**
     * mindays is the only lower-case field, and its accessors are getMindays and setMindays. Its
     * value is text and is never parsed here.
     */
    private String mindays;
    /**
     * The fine per day is text as well, so any arithmetic on it needs parsing by the caller.
     */
    private String BookDetailsFinePerDay;
    /**
     * BookDetailsLanguage is separate from FilterLanguage and FilterLanguageID; each is set on its
     * own.
     */
    private String BookDetailsLanguage;

    /**
     * Getters return the stored reference unchanged, so a field that was never set comes back as
     * null.
     */
    public String getCategoryID() {
        return CategoryID;
    }

    /**
     * Setters store the argument without checks, so passing null clears the field.
     */
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String CategoryCode) {
        this.CategoryCode = CategoryCode;
    }

    public String getFilterBookID() {
        return FilterBookID;
    }

    public void setFilterBookID(String FilterBookID) {
        this.FilterBookID = FilterBookID;
    }

    public String getFilterBookName() {
        return FilterBookName;
    }

    public void setFilterBookName(String FilterBookName) {
        this.FilterBookName = FilterBookName;
    }

    public String getFilterAuthorID() {
        return FilterAuthorID;
    }

    public void setFilterAuthorID(String FilterAuthorID) {
        this.FilterAuthorID = FilterAuthorID;
    }

    public String getFilterAuthorName() {
        return FilterAuthorName;
    }

    public void setFilterAuthorName(String FilterAuthorName) {
        this.FilterAuthorName = FilterAuthorName;
    }

    public String getFilterBookIsbn() {
        return FilterBookIsbn;
    }

    public void setFilterBookIsbn(String FilterBookIsbn) {
        this.FilterBookIsbn = FilterBookIsbn;
    }

    public String getFilterNoOfCopies() {
        return FilterNoOfCopies;
    }

    public void setFilterNoOfCopies(String FilterNoOfCopies) {
        this.FilterNoOfCopies = FilterNoOfCopies;
    }

    public String getFilterTypeOfBookID() {
        return FilterTypeOfBookID;
    }

    public void setFilterTypeOfBookID(String FilterTypeOfBookID) {
        this.FilterTypeOfBookID = FilterTypeOfBookID;
    }

    public String getFilterTypeOfBook() {
        return FilterTypeOfBook;
    }

    public void setFilterTypeOfBook(String FilterTypeOfBook) {
        this.FilterTypeOfBook = FilterTypeOfBook;
    }

    public String getFilterLanguageID() {
        return FilterLanguageID;
    }

    public void setFilterLanguageID(String FilterLanguageID) {
        this.FilterLanguageID = FilterLanguageID;
    }

    public String getFilterLanguage() {
        return FilterLanguage;
    }

    public void setFilterLanguage(String FilterLanguage) {
        this.FilterLanguage = FilterLanguage;
    }

    public String getFilterTopic() {
        return FilterTopic;
    }

    public void setFilterTopic(String FilterTopic) {
        this.FilterTopic = FilterTopic;
    }

    public String getFilterKeyWord() {
        return FilterKeyWord;
    }

    public void setFilterKeyWord(String FilterKeyWord) {
        this.FilterKeyWord = FilterKeyWord;
    }

    public String getFilterPublisherID() {
        return FilterPublisherID;
    }

    public void setFilterPublisherID(String FilterPublisherID) {
        this.FilterPublisherID = FilterPublisherID;
    }

    public String getFilterPublisherName() {
        return FilterPublisherName;
    }

    public void setFilterPublisherName(String FilterPublisherName) {
        this.FilterPublisherName = FilterPublisherName;
    }

    public String getFilterPublishDate() {
        return FilterPublishDate;
    }

    public void setFilterPublishDate(String FilterPublishDate) {
        this.FilterPublishDate = FilterPublishDate;
    }

    public String getFilterSelfID() {
        return FilterSelfID;
    }

    public void setFilterSelfID(String FilterSelfID) {
        this.FilterSelfID = FilterSelfID;
    }

    public String getFilterSelfName() {
        return FilterSelfName;
    }

    public void setFilterSelfName(String FilterSelfName) {
        this.FilterSelfName = FilterSelfName;
    }

    public String getFilterCategoryID() {
        return FilterCategoryID;
    }

    public void setFilterCategoryID(String FilterCategoryID) {
        this.FilterCategoryID = FilterCategoryID;
    }

    public String getFilterCategoryName() {
        return FilterCategoryName;
    }

    public void setFilterCategoryName(String FilterCategoryName) {
        this.FilterCategoryName = FilterCategoryName;
    }

    public String getFilterAvailbitity() {
        return FilterAvailbitity;
    }

    public void setFilterAvailbitity(String FilterAvailbitity) {
        this.FilterAvailbitity = FilterAvailbitity;
    }

    // Returns the stored field; the argument is not used
    public String getFilterVolumeID(String FilterVolumeID) {
        return this.FilterVolumeID;
    }

    /**
     * This setter is the only writer of FilterVolumeID, and getFilterVolumeID reads back whatever
     * it stored.
     */
    public void setFilterVolumeID(String FilterVolumeID) {
        this.FilterVolumeID = FilterVolumeID;
    }

    public String getStudentHistoryBookID() {
        return StudentHistoryBookID;
    }

    public void setStudentHistoryBookID(String StudentHistoryBookID) {
        this.StudentHistoryBookID = StudentHistoryBookID;
    }

    public String getStudentHistoryBookNumber() {
        return StudentHistoryBookNumber;
    }

    public void setStudentHistoryBookNumber(String StudentHistoryBookNumber) {
        this.StudentHistoryBookNumber = StudentHistoryBookNumber;
    }

    public String getStudentHistoryIssueDate() {
        return StudentHistoryIssueDate;
    }

    public void setStudentHistoryIssueDate(String StudentHistoryIssueDate) {
        this.StudentHistoryIssueDate = StudentHistoryIssueDate;
    }

    public String getStudentHistoryReturnDate() {
        return StudentHistoryReturnDate;
    }

    public void setStudentHistoryReturnDate(String StudentHistoryReturnDate) {
        this.StudentHistoryReturnDate = StudentHistoryReturnDate;
    }

    public String getStudentHistoryBookName() {
        return StudentHistoryBookName;
    }

    public void setStudentHistoryBookName(String StudentHistoryBookName) {
        this.StudentHistoryBookName = StudentHistoryBookName;
    }

    public String getStudentHistoryBookType() {
        return StudentHistoryBookType;
    }

    public void setStudentHistoryBookType(String StudentHistoryBookType) {
        this.StudentHistoryBookType = StudentHistoryBookType;
    }

    public String getStudentHistoryRackCode() {
        return StudentHistoryRackCode;
    }

    public void setStudentHistoryRackCode(String StudentHistoryRackCode) {
        this.StudentHistoryRackCode = StudentHistoryRackCode;
    }

    public String getBookDetailsBookID() {
        return BookDetailsBookID;
    }

    public void setBookDetailsBookID(String BookDetailsBookID) {
        this.BookDetailsBookID = BookDetailsBookID;
    }

    public String getBookDetailsBookName() {
        return BookDetailsBookName;
    }

    public void setBookDetailsBookName(String BookDetailsBookName) {
        this.BookDetailsBookName = BookDetailsBookName;
    }

    public String getBookDetailsAuthorID() {
        return BookDetailsAuthorID;
    }

    public void setBookDetailsAuthorID(String BookDetailsAuthorID) {
        this.BookDetailsAuthorID = BookDetailsAuthorID;
    }

    public String getBookDetailsAuthorName() {
        return BookDetailsAuthorName;
    }

    public void setBookDetailsAuthorName(String BookDetailsAuthorName) {
        this.BookDetailsAuthorName = BookDetailsAuthorName;
    }

    public String getBookDetailsPublisherID() {
        return BookDetailsPublisherID;
    }

    public void setBookDetailsPublisherID(String BookDetailsPublisherID) {
        this.BookDetailsPublisherID = BookDetailsPublisherID;
    }

    public String getBookDetailsBookIsbn() {
        return BookDetailsBookIsbn;
    }

    public void setBookDetailsBookIsbn(String BookDetailsBookIsbn) {
        this.BookDetailsBookIsbn = BookDetailsBookIsbn;
    }

    public String getBookDetailsRacksID() {
        return BookDetailsRacksID;
    }

    public void setBookDetailsRacksID(String BookDetailsRacksID) {
        this.BookDetailsRacksID = BookDetailsRacksID;
    }

    public String getBookDetailsRackName() {
        return BookDetailsRackName;
    }

    public void setBookDetailsRackName(String BookDetailsRackName) {
        this.BookDetailsRackName = BookDetailsRackName;
    }

    public String getBookDetailsPublisherName() {
        return BookDetailsPublisherName;
    }

    public void setBookDetailsPublisherName(String BookDetailsPublisherName) {
        this.BookDetailsPublisherName = BookDetailsPublisherName;
    }

    public String getBookDetailsEbook() {
        return BookDetailsEbook;
    }

    public void setBookDetailsEbook(String BookDetailsEbook) {
        this.BookDetailsEbook = BookDetailsEbook;
    }

    public String getFilterStatus() {
        return FilterStatus;
    }

    public void setFilterStatus(String FilterStatus) {
        this.FilterStatus = FilterStatus;
    }

    public String getFilterBookType() {
        return FilterBookType;
    }

    public void setFilterBookType(String FilterBookType) {
        this.FilterBookType = FilterBookType;
    }

    public String getFilterTopicKeyWord() {
        return FilterTopicKeyWord;
    }

    public void setFilterTopicKeyWord(String FilterTopicKeyWord) {
        this.FilterTopicKeyWord = FilterTopicKeyWord;
    }

    public String getFilterRacksID() {
        return FilterRacksID;
    }

    public void setFilterRacksID(String FilterRacksID) {
        this.FilterRacksID = FilterRacksID;
    }

    public String getFilterRackName() {
        return FilterRackName;
    }

    public void setFilterRackName(String FilterRackName) {
        this.FilterRackName = FilterRackName;
    }

    public String getFilterBookTypeDescription() {
        return FilterBookTypeDescription;
    }

    public void setFilterBookTypeDescription(String FilterBookTypeDescription) {
        this.FilterBookTypeDescription = FilterBookTypeDescription;
    }

    public String getBookDetailsRackCode() {
        return BookDetailsRackCode;
    }

    public void setBookDetailsRackCode(String BookDetailsRackCode) {
        this.BookDetailsRackCode = BookDetailsRackCode;
    }

    public String getBookIsbn() {
        return BookIsbn;
    }

    public void setBookIsbn(String BookIsbn) {
        this.BookIsbn = BookIsbn;
    }

    /**
     * Returns mindays exactly as it was set, without converting it to a number.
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

    public void setBookDetailsFinePerDay(String BookDetailsFinePerDay) {
        this.BookDetailsFinePerDay = BookDetailsFinePerDay;
    }

    public String getBookDetailsLanguage() {
        return BookDetailsLanguage;
    }

    public void setBookDetailsLanguage(String BookDetailsLanguage) {
        this.BookDetailsLanguage = BookDetailsLanguage;
    }


}
