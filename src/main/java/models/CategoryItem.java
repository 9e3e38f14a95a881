package models;

import java.io.Serializable;

/**
 * A radio category: id, name and image.
 */
public class CategoryItem implements Serializable {

    public String id;
    public String name;
    public String image;

    public CategoryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
