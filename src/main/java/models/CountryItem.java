/*
 * Serializable record of one country, kept in HomeSection.countries; the constructor sets all
 * three fields.
 */
package models;

import java.io.Serializable;

/**
 * A country: id, name and image.
 */
public class CountryItem implements Serializable {

    public String id;
    public String name;
    public String image;

    public CountryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
