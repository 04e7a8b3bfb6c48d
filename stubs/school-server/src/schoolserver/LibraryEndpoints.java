/*
 * Stand-in for the school's server, written for this app's tests: the library. Book categories
 * ("libCategories"), the catalogue ("libBooks"), the physical copies ("libCopies", each copy's
 * BookCopyID is the book number on its QR label) and the loans ("libLoans", dates kept as
 * yyyy-MM-dd, ReturnDate "" while the copy is out), plus the student search the issue screen
 * uses. Dates go back to the app as "d MMM yyyy"; "01 Jan 1900" stands for "no date".
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LibraryEndpoints {

    static final int PAGE_SIZE = 5;
    static final String NO_DATE = "01 Jan 1900";
    static final String STUDENT = "121";
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    public static void register(Router router) {
        router.on("GetLibBookCategory", LibraryEndpoints::categories);
        router.on("GetLibBooks", LibraryEndpoints::books);
        router.on("GetPersonWishList", LibraryEndpoints::wishList);
        router.on("GetLibHistory", LibraryEndpoints::history);
        router.on("GetFeeSearchStudents", LibraryEndpoints::searchStudents);
        router.on("GetLibPersonBookIssueHistory", LibraryEndpoints::personHistory);
        router.on("GetBookCopiesInformation", LibraryEndpoints::copyInformation);
        router.on("SaveLibBookIssueAndReturn", LibraryEndpoints::issueOrReturn);
    }

    /** model [{SchoolID}]: the school's categories. */
    static Reply categories(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject category : data.where("libCategories", "SchoolID", str(request.model(), "SchoolID"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"CategoryID", "CategoryCode", "CategoryName"}) {
                row.addProperty(key, str(category, key));
            }
            list.add(row);
        }
        return list.size() == 0 ? Reply.noData() : Reply.ok(with("BooksCategory", list));
    }

    /**
     * model [{SchoolID, CategoryID, BookIsbn ("0" for any), BookName, BookType, AuthorName,
     * Language, PublisherName, Keyword, PageNo}]: the matching books (each text filter a
     * case-blind part of the field, "" for any), PAGE_SIZE a page. The app reads
     * Records.TotalPages whatever the code, so it is there on 204 too.
     */
    static Reply books(Request request, SchoolData data) {
        JsonObject model = request.model();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject book : data.where("libBooks", "SchoolID", str(model, "SchoolID"))) {
            String category = str(model, "CategoryID");
            String isbn = str(model, "BookIsbn");
            if ((category.isEmpty() || category.equals(str(book, "CategoryID")))
                    && (isbn.equals("0") || has(book, "BookIsbn", isbn))
                    && has(book, "BookName", str(model, "BookName"))
                    && has(book, "TypeOfBook", str(model, "BookType"))
                    && has(book, "AuthorName", str(model, "AuthorName"))
                    && has(book, "Language", str(model, "Language"))
                    && has(book, "PublisherName", str(model, "PublisherName"))
                    && (has(book, "KeyWord", str(model, "Keyword")) || has(book, "Topic", str(model, "Keyword")))) {
                found.add(book);
            }
        }
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int page = model.has("PageNo") ? model.get("PageNo").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(bookRow(data, found.get(i)));
        }
        JsonObject records = new JsonObject();
        records.addProperty("TotalPages", pages);
        JsonObject response = with("libraryBooks", list);
        response.add("Records", records);
        JsonObject json = new JsonObject();
        json.addProperty("ResponseCode", list.size() == 0 ? "204" : "200");
        if (list.size() == 0) {
            json.addProperty("error", "No data found");
        }
        json.add("Response", response);
        return Reply.json(json);
    }

    /** model = the wishlist's book ids, comma-separated: those books with their availability. */
    static Reply wishList(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (String id : request.param("model").split(",")) {
            JsonObject book = data.find("libBooks", "BookID", id.trim());
            if (book == null) {
                continue;
            }
            JsonObject row = bookRow(data, book);
            row.addProperty("Topic", str(book, "Topic"));
            row.addProperty("Status", row.get("Availbitity").getAsString().equals("0") ? "Not Available" : "Available");
            row.addProperty("BookType", str(book, "TypeOfBook"));
            row.addProperty("BookTypeDescription", str(book, "TypeOfBook"));
            row.addProperty("TopicKeyWord", str(book, "Topic") + ", " + str(book, "KeyWord"));
            row.addProperty("RacksID", str(book, "RacksID"));
            row.addProperty("RackName", str(book, "RackName"));
            list.add(row);
        }
        return list.size() == 0 ? Reply.noData() : Reply.ok(with("StudentsBooksCategory", list));
    }

    /**
     * model = SchoolID, FromDate and ToDate as MM-dd-yyyy: the loans issued in those days
     * (IssueHistory, ReturnDate null while out) and those returned in them (ReturnHistory).
     */
    static Reply history(Request request, SchoolData data) {
        DateTimeFormatter asked = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        LocalDate from = LocalDate.parse(request.param("FromDate"), asked);
        LocalDate to = LocalDate.parse(request.param("ToDate"), asked);
        JsonArray issued = new JsonArray();
        JsonArray returned = new JsonArray();
        for (JsonObject loan : data.where("libLoans", "SchoolID", request.param("model"))) {
            if (within(str(loan, "IssueDate"), from, to)) {
                JsonObject row = loanRow(data, loan);
                if (str(loan, "ReturnDate").isEmpty()) {
                    row.add("ReturnDate", JsonNull.INSTANCE);
                }
                issued.add(row);
            }
            if (within(str(loan, "ReturnDate"), from, to)) {
                returned.add(loanRow(data, loan));
            }
        }
        if (issued.size() == 0 && returned.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = with("IssueHistory", issued);
        response.add("ReturnHistory", returned);
        return Reply.ok(response);
    }

    /** model = SchoolID, SearchID = part of a student's name: "Name - Class Section" rows. */
    static Reply searchStudents(Request request, SchoolData data) {
        String part = request.param("SearchID").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject student : data.where("students", "SchoolID", request.param("model"))) {
            String name = str(student, "FirstName") + " " + str(student, "LastName");
            if (!part.isEmpty() && name.toLowerCase(Locale.ROOT).contains(part)) {
                JsonObject row = new JsonObject();
                row.addProperty("studentid", str(student, "StudentID"));
                row.addProperty("SearchText", name + " - " + className(data, student));
                row.addProperty("ClassID", str(student, "ClassID"));
                row.addProperty("Photo", str(student, "Photo"));
                list.add(row);
            }
        }
        return list.size() == 0 ? Reply.noData() : Reply.ok(with("Getsearchresult", list));
    }

    /**
     * model [{SchoolID, PersonID, PersonType}]: the person's loans (StudentBookHistory,
     * ReturnDate "01 Jan 1900" while out) and who the person is (StudentHistory).
     */
    static Reply personHistory(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonObject person = person(data, str(model, "PersonID"), str(model, "PersonType"));
        if (person == null || !str(person, "SchoolID").equals(str(model, "SchoolID"))) {
            return Reply.noData();
        }
        JsonArray loans = new JsonArray();
        for (JsonObject loan : data.where("libLoans", "PersonID", str(model, "PersonID"))) {
            if (str(loan, "PersonType").equals(str(model, "PersonType"))) {
                loans.add(loanRow(data, loan));
            }
        }
        JsonObject who = new JsonObject();
        who.addProperty("FirstName", str(person, "FirstName"));
        who.addProperty("ClassName", str(data.find("classes", "ClassID", str(person, "ClassID")), "ClassName"));
        who.addProperty("SectionName", str(data.find("sections", "SectionID", str(person, "SectionID")), "SectionName"));
        who.addProperty("RollNumber", str(person, "RollNumber"));
        who.addProperty("Photo", str(person, "Photo"));
        who.addProperty("PersonID", str(model, "PersonID"));
        JsonArray people = new JsonArray();
        people.add(who);
        JsonObject response = with("StudentBookHistory", loans);
        response.add("StudentHistory", people);
        return Reply.ok(response);
    }

    /**
     * model [{BookID, BookCopyID, SchoolID}]: the copy's book (BookInformation, with the open
     * loan's IssueDate and BookIssueID, or "01 Jan 1900" and "0" when it is on the shelf) and its
     * borrower (lstDetails, empty when on the shelf).
     */
    static Reply copyInformation(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonObject book = copyBook(data, str(model, "BookID"), str(model, "BookCopyID"));
        if (book == null || !str(book, "SchoolID").equals(str(model, "SchoolID"))) {
            return Reply.noData();
        }
        JsonObject loan = openLoan(data, str(model, "BookCopyID"));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"SchoolID", "BookID", "BookName", "AuthorID", "AuthorName", "BookIsbn",
                "PublisherID", "PublisherName", "MinDays", "RackName", "RackCode", "FinePerDay"}) {
            info.addProperty(key, str(book, key));
        }
        info.addProperty("IssueDate", loan == null ? NO_DATE : shown(str(loan, "IssueDate")));
        info.addProperty("BookIssueID", loan == null ? "0" : str(loan, "BookIssueID"));
        JsonArray borrower = new JsonArray();
        if (loan != null) {
            JsonObject person = person(data, str(loan, "PersonID"), str(loan, "PersonType"));
            JsonObject row = new JsonObject();
            row.addProperty("PersonName", personName(person));
            row.addProperty("ClassName", str(data.find("classes", "ClassID", str(person, "ClassID")), "ClassName"));
            row.addProperty("SectionName", str(data.find("sections", "SectionID", str(person, "SectionID")), "SectionName"));
            row.addProperty("PersonID", str(loan, "PersonID"));
            row.addProperty("PersonType", str(loan, "PersonType"));
            row.addProperty("Photo", str(person, "Photo"));
            borrower.add(row);
        }
        JsonArray books = new JsonArray();
        books.add(info);
        JsonObject response = with("BookInformation", books);
        response.add("lstDetails", borrower);
        return Reply.ok(response);
    }

    /**
     * mode=1 issues the copy (BookID, BookNumber) to PersonID on IssueDate (M/d/yyyy); mode=2
     * closes the open loan BookIssueID on ReutrnDate (sic) with the late fee sent as LateFeeID.
     * 400 with the reason when the copy, the person or the loan does not fit.
     */
    static Reply issueOrReturn(Request request, SchoolData data) {
        JsonObject model = request.model();
        DateTimeFormatter sent = DateTimeFormatter.ofPattern("M/d/yyyy");
        if (request.param("mode").equals("1")) {
            JsonObject book = copyBook(data, str(model, "BookID"), str(model, "BookNumber"));
            if (book == null || !str(book, "SchoolID").equals(str(model, "SchoolID"))) {
                return Reply.json(Reply.error("400", "No such book copy"));
            }
            if (openLoan(data, str(model, "BookNumber")) != null) {
                return Reply.json(Reply.error("400", "Book is Already Issued"));
            }
            if (person(data, str(model, "PersonID"), str(model, "PersonType")) == null) {
                return Reply.json(Reply.error("400", "No such borrower"));
            }
            int next = 1;
            for (JsonElement loan : data.table("libLoans")) {
                next = Math.max(next, Integer.parseInt(str(loan.getAsJsonObject(), "BookIssueID")) + 1);
            }
            JsonObject loan = new JsonObject();
            loan.addProperty("BookIssueID", String.valueOf(next));
            loan.addProperty("SchoolID", str(model, "SchoolID"));
            loan.addProperty("BookID", str(model, "BookID"));
            loan.addProperty("BookNumber", str(model, "BookNumber"));
            loan.addProperty("PersonID", str(model, "PersonID"));
            loan.addProperty("PersonType", str(model, "PersonType"));
            loan.addProperty("IssueDate", LocalDate.parse(str(model, "IssueDate"), sent).toString());
            loan.addProperty("ReturnDate", "");
            loan.addProperty("Remarks", str(model, "Remarks"));
            data.table("libLoans").add(loan);
            return Reply.saved();
        }
        if (request.param("mode").equals("2")) {
            JsonObject loan = data.find("libLoans", "BookIssueID", str(model, "BookIssueID"));
            if (loan == null || !str(loan, "ReturnDate").isEmpty()) {
                return Reply.json(Reply.error("400", "Book is not Issued to Anyone"));
            }
            loan.addProperty("ReturnDate", LocalDate.parse(str(model, "ReutrnDate"), sent).toString());
            loan.addProperty("LateFee", str(model, "LateFeeID"));
            loan.addProperty("ReturnRemarks", str(model, "Remarks"));
            return Reply.saved();
        }
        return Reply.json(Reply.error("400", "Unknown mode"));
    }

    /** A book as the catalogue lists it, with the copies on the shelf as Availbitity (sic). */
    private static JsonObject bookRow(SchoolData data, JsonObject book) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"BookID", "BookName", "AuthorID", "AuthorName", "BookIsbn", "TypeOfBookID",
                "TypeOfBook", "LanguageID", "Language", "KeyWord", "PublisherID", "PublisherName", "PublishDate",
                "CategoryID", "VolumeID"}) {
            row.addProperty(key, str(book, key));
        }
        row.addProperty("SelfID", str(book, "RacksID"));
        row.addProperty("SelfName", str(book, "RackName"));
        row.addProperty("CategoryName", str(data.find("libCategories", "CategoryID", str(book, "CategoryID")), "CategoryName"));
        List<JsonObject> copies = data.where("libCopies", "BookID", str(book, "BookID"));
        int onShelf = 0;
        for (JsonObject copy : copies) {
            onShelf += openLoan(data, str(copy, "BookCopyID")) == null ? 1 : 0;
        }
        row.addProperty("NoOfCopies", String.valueOf(copies.size()));
        row.addProperty("Availbitity", String.valueOf(onShelf));
        return row;
    }

    /** A loan with its book and borrower, as the history lists show it. */
    private static JsonObject loanRow(SchoolData data, JsonObject loan) {
        JsonObject book = data.find("libBooks", "BookID", str(loan, "BookID"));
        JsonObject person = person(data, str(loan, "PersonID"), str(loan, "PersonType"));
        JsonObject row = new JsonObject();
        row.addProperty("BookID", str(loan, "BookID"));
        row.addProperty("BookNumber", str(loan, "BookNumber"));
        row.addProperty("BookName", str(book, "BookName"));
        row.addProperty("BookIsbn", str(book, "BookIsbn"));
        row.addProperty("BookType", str(book, "TypeOfBook"));
        row.addProperty("MinDays", str(book, "MinDays"));
        row.addProperty("IssueDate", shown(str(loan, "IssueDate")));
        row.addProperty("ReturnDate", shown(str(loan, "ReturnDate")));
        row.addProperty("PersonName", personName(person));
        row.addProperty("ClassName", str(data.find("classes", "ClassID", str(person, "ClassID")), "ClassName"));
        row.addProperty("SectionName", str(data.find("sections", "SectionID", str(person, "SectionID")), "SectionName"));
        return row;
    }

    /** The book whose copy copyId is, when that copy belongs to bookId. */
    private static JsonObject copyBook(SchoolData data, String bookId, String copyId) {
        JsonObject copy = data.find("libCopies", "BookCopyID", copyId);
        return copy == null || !str(copy, "BookID").equals(bookId) ? null : data.find("libBooks", "BookID", bookId);
    }

    private static JsonObject openLoan(SchoolData data, String copyId) {
        for (JsonObject loan : data.where("libLoans", "BookNumber", copyId)) {
            if (str(loan, "ReturnDate").isEmpty()) {
                return loan;
            }
        }
        return null;
    }

    /** A student for person type 121, else an employee. */
    private static JsonObject person(SchoolData data, String id, String type) {
        return type.equals(STUDENT) ? data.find("students", "StudentID", id) : data.find("employees", "EmpID", id);
    }

    private static String personName(JsonObject person) {
        return person != null && person.has("Name") ? str(person, "Name")
                : str(person, "FirstName") + " " + str(person, "LastName");
    }

    private static String className(SchoolData data, JsonObject student) {
        return str(data.find("classes", "ClassID", str(student, "ClassID")), "ClassName") + " "
                + str(data.find("sections", "SectionID", str(student, "SectionID")), "SectionName");
    }

    private static boolean has(JsonObject row, String field, String part) {
        return str(row, field).toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static boolean within(String isoDate, LocalDate from, LocalDate to) {
        return !isoDate.isEmpty() && !LocalDate.parse(isoDate).isBefore(from) && !LocalDate.parse(isoDate).isAfter(to);
    }

    private static String shown(String isoDate) {
        return isoDate.isEmpty() ? NO_DATE : LocalDate.parse(isoDate).format(SHOWN);
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject json = new JsonObject();
        json.add(key, value);
        return json;
    }
}
