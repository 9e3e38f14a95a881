/*
 * Stores one playable entry: RadioPlayer hands url to ExoPlayer as the media URI and uses id as
 * the media id. views arrives as text and is parsed into a Long.
 */
package models;

import java.io.Serializable;

/**
 * A radio station, or a podcast episode, as the backend lists it and the player queues it.
 */
public class RadioStation implements Serializable {

    public String id;
    public String catId;
    public String name;
    public String url;
    public String imageUrl;
    public String averageRating;
    public String totalRate;
    public Long views;
    public String categoryName;
    public Boolean isPremium;
    public Boolean isFavourite;
    /**
     * userRate and userReview start empty and are not set by the constructor; verified and urlSsl
     * stay null until assigned.
     */
    public String userRate = "";
    public String userReview = "";
    public Boolean verified;
    public String urlSsl;

    public RadioStation(String id, String catId, String name, String url, String imageUrl, String averageRating,
                        String totalRate, String views, String categoryName, Boolean isPremium, Boolean isFavourite) {
        this.id = id;
        this.catId = catId;
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.averageRating = averageRating;
        this.totalRate = totalRate;
        // For example "1200" gives 1200, while "", "1.2k" or a null argument throw
        // NumberFormatException and leave views null.
        Long count = null;
        try {
            count = Long.valueOf(views);
        } catch (NumberFormatException e) {
            // Not a count: no views shown.
        }
        this.views = count;
        this.categoryName = categoryName;
        this.isPremium = isPremium;
        this.isFavourite = isFavourite;
    }
}
