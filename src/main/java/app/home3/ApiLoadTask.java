/*
 * Runs one API request off the main thread and turns its JSON reply into model objects or a rating
 * result for a caller. The constructor used fixes taskType, which picks the branch in all three
 * AsyncTask stages. onPreExecute signals the start, doInBackground fetches the body with
 * HttpClientUtils and parses the array under "LANTEVIK_APP", and onPostExecute hands the outcome
 * back. Parsing fills resultList and the shared status and detail fields, which onPostExecute then
 * reads. Five of the six types end in a listener's onEnd call, while the episode type updates
 * PodcastsByActivity directly, including paging, playlist sync and native ads.
 */
package app.home3;

import android.os.AsyncTask;
import android.view.View;

import app.home.PodcastsAdapter;
import app.online.tanzania.radio1.R;
import app.radio.listeners.StartAppAdListener;

import callbacks.CategoryListener;
import callbacks.CountryListener;
import callbacks.PodcastListener;
import callbacks.RadioListener;
import callbacks.RatingListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import models.CategoryItem;
import models.CountryItem;
import models.PodcastItem;
import models.RadioStation;

import delegate.DelegateHolder;

import helpers.AdConfigHelper;

import java.util.ArrayList;

import listeners.PodcastsCallback;
import listeners.RatingHost;
import listeners.ServiceFactory;

import okhttp3.RequestBody;

import lantevik.landalia.activity.PodcastsByActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import network.HttpClientUtils;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import dialogs.DialogUtil;

/**
 * doInBackground returns "1" when the reply parsed and "0" when an exception was caught, and
 * onPostExecute casts that value back to String.
 */
public final class ApiLoadTask extends AsyncTask {
    /**
     * Passed unchanged to HttpClientUtils.fetch in doInBackground.
     */
    public final RequestBody params;
    /**
     * Picks the branch in every stage: 0 categories, 1 countries, 2 episodes, 3 podcasts, 4 radio
     * stations, 5 rating.
     */
    public final int taskType;
    /**
     * For types 0 to 4 this is a fresh ArrayList that doInBackground appends parsed models to and
     * onPostExecute passes on; for type 5 it holds the rating callback instead.
     */
    public final Object resultList;
    /**
     * For list types, the "success" value of the last status item in the reply, which stays "0"
     * when none arrives; for the rating type, the reply's "MSG".
     */
    public String status;
    /**
     * For list types, the "MSG" of the last status item; for the rating type, "rate_avg", left at
     * "0" when absent so onPostExecute still has a number to parse.
     */
    public String detail;
    /**
     * The callback for types 0 to 4 (a DelegateHolder wrapping the activity for type 2); for type
     * 5 it carries the "success" string, starting at "0".
     */
    public Object listener;

    // Loads the episodes shown in PodcastsByActivity
    public ApiLoadTask(DelegateHolder listener, RequestBody params) {
        // Every list constructor starts status at "0" and detail empty, so onPostExecute sees
        // these values when the reply holds no status item.
        this.taskType = 2;
        this.resultList = new ArrayList();
        this.status = "0";
        this.detail = "";
        this.listener = listener;
        this.params = params;
    }

    // Loads categories
    public ApiLoadTask(CategoryListener listener, RequestBody params) {
        this.taskType = 0;
        this.resultList = new ArrayList();
        this.status = "0";
        this.detail = "";
        this.listener = listener;
        this.params = params;
    }

    // Loads countries
    public ApiLoadTask(CountryListener listener, RequestBody params) {
        this.taskType = 1;
        this.resultList = new ArrayList();
        this.status = "0";
        this.detail = "";
        this.listener = listener;
        this.params = params;
    }

    // Loads radio stations
    public ApiLoadTask(RadioListener listener, RequestBody params) {
        this.taskType = 4;
        this.resultList = new ArrayList();
        this.status = "0";
        this.detail = "";
        this.listener = listener;
        this.params = params;
    }

    // Loads podcasts
    public ApiLoadTask(PodcastListener listener, RequestBody params) {
        this.taskType = 3;
        this.resultList = new ArrayList();
        this.status = "0";
        this.detail = "";
        this.listener = listener;
        this.params = params;
    }

    // Rating request; the listener is kept in resultList and gets the average rating
    public ApiLoadTask(RatingHost listener, RequestBody params) {
        // Field roles shift for type 5: resultList holds the callback, listener the success flag,
        // status the message and detail the average, with "0" as the default for both flag and
        // average.
        this.taskType = 5;
        this.resultList = listener;
        this.listener = "0";
        this.status = "";
        this.detail = "0";
        this.params = params;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the main thread before the background work; each branch signals that loading
        // started, then calls the superclass.
        switch (this.taskType) {
            case 5:
                ((RatingListener) this.resultList).onStart();
                super.onPreExecute();
                return;
            case 4:
                ((RadioListener) this.listener).onStart();
                super.onPreExecute();
                return;
            case 3:
                ((PodcastListener) this.listener).onStart();
                super.onPreExecute();
                return;
            case 2:
                // For type 2 the wrapped target must be a PodcastsByActivity, or this cast throws.
                PodcastsByActivity activity = (PodcastsByActivity) ((DelegateHolder) this.listener).target;
                // The spinner replaces the list only on a first load; when items are already
                // shown, a next-page load leaves the visible list in place.
                if (activity.podcastList.isEmpty()) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
                super.onPreExecute();
                return;
            case 1:
                ((CountryListener) this.listener).onStart();
                super.onPreExecute();
                return;
            default:
                ((CategoryListener) this.listener).onStart();
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        // Stays "0" and is returned whenever an exception is caught, which onPostExecute treats as
        // a failed request.
        String result = "0";
        Object resultList = this.resultList;
        RequestBody params = this.params;
        // Index for the while loops of types 3 and 0; the other branches use their own for-loop
        // counters.
        int i = 0;
        switch (this.taskType) {
            case 5:
                try {
                    String response = HttpClientUtils.fetch(params);
                    // The body must be a JSON object with an array under "LANTEVIK_APP". If that
                    // key is missing, getJSONArray throws and the task returns "0".
                    JSONArray array = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject item = array.getJSONObject(index);
                        // When the array holds several items, each item overwrites these fields,
                        // so the last item's values reach onPostExecute.
                        this.listener = item.getString("success");
                        this.status = item.getString("MSG");
                        // rate_avg is optional; without it, detail keeps its "0" default.
                        if (item.has("rate_avg")) {
                            this.detail = item.getString("rate_avg");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            case 4:
                String radioResponse = HttpClientUtils.fetch(params);
                try {
                    JSONArray array = new JSONObject(radioResponse).getJSONArray("LANTEVIK_APP");
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject item = array.getJSONObject(index);
                        // An item carrying "success" is a status entry, not a station: its flag
                        // and message go to status and detail, and nothing is added to the list.
                        // Every list branch splits items the same way.
                        if (!item.has("success")) {
                            String id = item.getString("id");
                            String catId = item.getString("cat_id");
                            String title = item.getString("radio_title");
                            String url = item.getString("radio_url");
                            // Spaces become %20 so the path works in a URL, e.g. "my logo.png"
                            // becomes "my%20logo.png"; an empty value is replaced by the literal
                            // text "null".
                            String image = item.getString("image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            String averageRating = item.getString("averageRating");
                            String totalRate = item.getString("totalRate");
                            String categoryName = item.getString("category_name");
                            String totalViews = item.getString("total_views");
                            // getBoolean throws when a key is missing or not a boolean, so the
                            // task returns "0". Stations added before that item stay in the list
                            // that onPostExecute passes on.
                            boolean premium = item.getBoolean("is_premium");
                            boolean favourite = item.getBoolean("is_favourite");
                            ((ArrayList) resultList).add(new RadioStation(id, catId, title, url, image, averageRating, totalRate, totalViews, categoryName, premium, favourite));
                        } else {
                            this.status = item.getString("success");
                            this.detail = item.getString("MSG");
                        }
                    }
                    // Set only after every item has parsed; an exception partway through the array
                    // leaves the result at "0".
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 3:
                try {
                    String response = HttpClientUtils.fetch(params);
                    JSONArray array = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    while (i < array.length()) {
                        JSONObject item = array.getJSONObject(i);
                        if (!item.has("success")) {
                            String pid = item.getString("pid");
                            String podcastName = item.getString("podcast_name");
                            String image = item.getString("podcast_image").replace(" ", "%20");
                            ((ArrayList) resultList).add(new PodcastItem(pid, podcastName, image.isEmpty() ? "null" : image));
                        } else {
                            this.status = item.getString("success");
                            this.detail = item.getString("MSG");
                        }
                        i++;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            case 2:
                String episodeResponse = HttpClientUtils.fetch(params);
                try {
                    JSONArray array = new JSONObject(episodeResponse).getJSONArray("LANTEVIK_APP");
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject item = array.getJSONObject(index);
                        if (!item.has("success")) {
                            String id = item.getString("id");
                            String podcastId = item.getString("podcast_id");
                            String title = item.getString("episode_title");
                            String url = item.getString("episode_url");
                            String podcastName = item.getString("podcast_name");
                            String image = item.getString("podcast_image").replace(" ", "%20");
                            ((ArrayList) resultList).add(new RadioStation(id, podcastId, title, url, image.isEmpty() ? "null" : image, "0", "0", "0", podcastName, false, false));
                        } else {
                            this.status = item.getString("success");
                            this.detail = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            case 1:
                try {
                    String response = HttpClientUtils.fetch(params);
                    JSONArray array = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject item = array.getJSONObject(index);
                        if (!item.has("success")) {
                            String cid = item.getString("cid");
                            String countryName = item.getString("countries_name");
                            String image = item.getString("countries_image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            ((ArrayList) resultList).add(new CountryItem(cid, countryName, image));
                        } else {
                            this.status = item.getString("success");
                            this.detail = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            default:
                try {
                    String response = HttpClientUtils.fetch(params);
                    JSONArray array = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    while (i < array.length()) {
                        JSONObject item = array.getJSONObject(i);
                        if (!item.has("success")) {
                            String cid = item.getString("cid");
                            String categoryName = item.getString("category_name");
                            String image = item.getString("category_image").replace(" ", "%20");
                            if (image.isEmpty()) {
                                image = "null";
                            }
                            ((ArrayList) resultList).add(new CategoryItem(cid, categoryName, image));
                        } else {
                            this.status = item.getString("success");
                            this.detail = item.getString("MSG");
                        }
                        i++;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread with the String returned by doInBackground.
        String result = (String) obj;
        Object resultList = this.resultList;
        switch (this.taskType) {
            case 5:
                ((RatingListener) resultList).onEnd(String.valueOf(result), (String) this.listener, this.status, Integer.parseInt(this.detail));
                break;
            case 4:
                ((RadioListener) this.listener).onEnd(result, this.status, this.detail, (ArrayList) resultList);
                break;
            case 3:
                ((PodcastListener) this.listener).onEnd(result, this.status, this.detail, (ArrayList) resultList);
                break;
            case 2:
                DelegateHolder holder = (DelegateHolder) this.listener;
                PodcastsByActivity activity = (PodcastsByActivity) holder.target;
                // There are three outcomes: a failed fetch or parse shows the server-not-connected
                // message, a status of "-1" opens the unauthorized dialog with the server's MSG,
                // and anything else shows the page.
                if (result.equals("1")) {
                    if (!status.equals("-1")) {
                        if (((ArrayList) resultList).isEmpty()) {
                            // An empty page sets isLoading to true and shows the no-data message
                            // instead of adding items.
                            activity.isLoading = true;
                            activity.errorMessage = activity.getString(R.string.err_no_data_found);
                            activity.updateEmptyState();
                        } else {
                            // New items are appended, so each page extends the list kept in the
                            // activity.
                            activity.podcastList.addAll((ArrayList) resultList);
                            // During a refresh, when AppConfig.addedFrom matches this activity's
                            // cacheKey, the shared playlist is replaced with the updated list. A
                            // sticky PodcastItem with empty fields is then posted, which
                            // subscribers receive even if they register later.
                            if (Boolean.TRUE.equals(activity.isRefreshing) && (AppConfig.addedFrom.equals(activity.cacheKey))) {
                                AppConfig.playlist.clear();
                                AppConfig.playlist.addAll(activity.podcastList);
                                try {
                                    EventBus.getDefault().postSticky(new PodcastItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Advanced only after a non-empty page, so empty or failed replies
                            // leave it unchanged.
                            activity.pageNumber = activity.pageNumber + 1;
                            // Only an exact Boolean.FALSE builds a fresh adapter; TRUE or null
                            // takes the else branch and only notifies the existing adapter.
                            if (Boolean.FALSE.equals(activity.isRefreshing)) {
                                PodcastsAdapter pa = new PodcastsAdapter(activity, activity.podcastList, new PodcastsCallback(activity));
                                activity.adapter = pa;
                                activity.recyclerView.setAdapter(pa);
                                activity.recyclerView.scheduleLayoutAnimation();
                                activity.updateEmptyState();
                                // Native ads are requested only when the post_native setting is on
                                // and at least 10 items are shown; an unlisted network value
                                // requests nothing.
                                if (AdConfigHelper.isEnabled(activity, "post_native") && activity.podcastList.size() >= 10) {
                                    switch (AppConfig.adNetwork) {
                                        case "startapp":
                                            StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
                                            // StartApp fetches 3 ads with images downloaded
                                            // automatically; its listener receives the activity
                                            // and the ad object.
                                            NativeAdPreferences prefs = new NativeAdPreferences()
                                                    .setAdsNumber(3)
                                                    .setAutoBitmapDownload(true)
                                                    .setPrimaryImageSize(2);
                                            nativeAd.loadAd(prefs, new StartAppAdListener(activity, nativeAd, 1));
                                            break;
                                        case "applovin":
                                        case "wortise":
                                            // These networks only set the adapter's adsEnabled
                                            // flag; no request is made here.
                                            activity.adapter.adsEnabled = Boolean.TRUE;
                                            break;
                                        case "admob":
                                            // AdMob loads up to 5 native ads with the configured
                                            // unit id, delivered to a PodcastsCallback bound to
                                            // the activity.
                                            AdLoader adLoader = new AdLoader.Builder(activity, AppConfig.admobNativeId)
                                                    .forNativeAd(new PodcastsCallback(activity))
                                                    .build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                activity.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        DialogUtil.showDialog(activity, activity.getString(R.string.err_unauthorized_access), this.detail, new ServiceFactory(0));
                    }
                } else {
                    activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                    activity.updateEmptyState();
                }
                // Cleared on every type 2 path, whether the request succeeded or not.
                activity.isSearching = Boolean.FALSE;
                break;
            case 1:
                ((CountryListener) this.listener).onEnd(result, this.status, this.detail, (ArrayList) resultList);
                break;
            default:
                ((CategoryListener) this.listener).onEnd(result, this.status, this.detail, (ArrayList) resultList);
                break;
        }
        super.onPostExecute(result);
    }
}
