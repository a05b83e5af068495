package com.evrano.android.data.settings;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A community user's profile. A first name containing "deleted" marks a deleted user.
 */
public class UserInfo {
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    // Sent only for the own profile (settings screen).
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Street")
    @Expose
    private String street;
    @SerializedName("HouseNr")
    @Expose
    private String houseNr;
    @SerializedName("Country")
    @Expose
    private String country;
    /** Platform numbers (PlatformNumberEnum) of the sign-ins linked to the account. */
    @SerializedName("LinkedLogins")
    @Expose
    private List<Integer> linkedLogins;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The user name when first and last name are both null or empty; otherwise "first last", a
     * null part left blank.
     */
    public String getDisplayName() {
        if ((firstName == null || firstName.isEmpty()) && (lastName == null || lastName.isEmpty())) {
            return userName;
        }
        return (firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "");
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getEmail() {
        return email;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseNr() {
        return houseNr;
    }

    public String getCountry() {
        return country;
    }

    public List<Integer> getLinkedLogins() {
        return linkedLogins;
    }
}
