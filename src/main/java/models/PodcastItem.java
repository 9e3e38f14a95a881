/*
 * Serializable record of one podcast, kept in HomeSection.podcasts; the constructor sets all three
 * fields.
 */
package models;

import java.io.Serializable;

/**
 * A podcast: id, name and image.
 */
public class PodcastItem implements Serializable {

    public String id;
    public String name;
    public String image;

    public PodcastItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
