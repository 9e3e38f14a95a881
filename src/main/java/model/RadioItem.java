/*
 * Serializable record of one home banner, kept in HomeSection.banners; its four string fields are
 * set by the constructor.
 */
package model;

import java.io.Serializable;

/**
 * A home banner: id, title, description and image.
 */
public class RadioItem implements Serializable {

    public String id;
    public String name;
    public String description;
    public String image;

    public RadioItem(String id, String name, String description, String image) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
    }
}
