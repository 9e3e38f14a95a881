/*
 * Serializable record of one subscription plan; price, currency and duration stay strings and none
 * of them is parsed here.
 */
package models;

import java.io.Serializable;

/**
 * A subscription plan offered on the subscribe screen.
 */
public class SubscriptionPlan implements Serializable {

    public String id;
    public String packName;
    public String price;
    public String currency;
    public String duration;

    public SubscriptionPlan(String id, String packName, String price, String currency, String duration) {
        this.id = id;
        this.packName = packName;
        this.price = price;
        this.currency = currency;
        this.duration = duration;
    }
}
