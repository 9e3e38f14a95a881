/*
 * Holds one home section, with its items split by kind into five lists. The lists start empty
 * rather than null, so a section of one type can leave the other four untouched. Being
 * Serializable lets a section travel in an intent or bundle.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

import models.CategoryItem;
import models.CountryItem;
import models.PodcastItem;
import models.RadioStation;

/**
 * A home dashboard section: its id, title and type, and the items of that type.
 */
public class HomeSection implements Serializable {

    public String id;
    public Boolean isHome;
    public String title;
    public String type;
    /**
     * Banners use RadioItem, while stations, categories, countries and podcasts each have their
     * own model.
     */
    public ArrayList<RadioItem> banners = new ArrayList<>();
    public ArrayList<RadioStation> items = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<CountryItem> countries = new ArrayList<>();
    public ArrayList<PodcastItem> podcasts = new ArrayList<>();

    public HomeSection(String id, Boolean isHome, String title, String type) {
        this.id = id;
        this.isHome = isHome;
        this.title = title;
        this.type = type;
    }
}
