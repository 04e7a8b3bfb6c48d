/*
 * Holder for one employee's profile details. Setters store each value unchanged and getters return
 * the name, photo, phone, email, birth date, state and country code for display. Because nothing
 * here supplies defaults, a value the caller never sets comes back as null.
 */
package Objects;

/**
 * An employee's profile details as Global.getEmpDetails reads them; missing parts are filled with
 * "NA" by the caller.
 */
public class TeacherProjectObject {
    private String Name;
    private String LastName;
    private String emppsw;
    private String Photo;
    private String PhoneNumber;
    private String Email;
    /**
     * The birth date is text, stored without parsing, so its format is whatever arrives.
     */
    private String Dob;
    private String State;
    /**
     * The country code is text, so a leading plus sign or leading zeros are kept.
     */
    private String Countrycode;

    public void setName(String name) {
        Name = name;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setemppsw(String emppsw) {
        this.emppsw = emppsw;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setDob(String dob) {
        Dob = dob;
    }

    public void setState(String state) {
        State = state;
    }

    public void setCountrycode(String countrycode) {
        Countrycode = countrycode;
    }

    public String getName() {
        return Name;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public String getDob() {
        return Dob;
    }

    public String getState() {
        return State;
    }

    public String getCountrycode() {
        return Countrycode;
    }
}
