/*
 * Fetches a JSON response on a background thread, turns it into HomeSection objects appended to
 * items, and reports the outcome to a HomeView. The constructor fixes mode: 0 parses the home feed
 * (slider, recently played, latest, trending and server-described home_sections), and any other
 * value parses flat radio, category, country and podcast lists. Only mode is set here, so the
 * caller must assign source, callback and items before execute(). The order is onPreExecute
 * calling callback.onStart(), then doInBackground filling items and returning "1" or "0", then
 * onPostExecute passing that string, message and items to callback.onListResult.
 */
package app.home3;

import android.os.AsyncTask;

import network.HttpClientUtils;

import listener.HomeView;

import models.CategoryItem;
import models.CountryItem;
import model.HomeSection;
import models.PodcastItem;
import model.RadioItem;
import models.RadioStation;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;

/**
 * Extends the raw AsyncTask, so the parameter and result types are Object; doInBackground returns
 * a String that onPostExecute casts back.
 */
public final class HomeDataTask extends AsyncTask {
	/**
	 * 0 selects the home-feed parse; every other value takes the default branch in all three
	 * overridden methods.
	 */
	public final int mode;
	/**
	 * Request body handed to HttpClientUtils.fetchResponse inside doInBackground.
	 */
	public RequestBody source;
	/**
	 * Assigned only in mode 0 when the reply is an error array; on every other path it keeps its
	 * earlier value, which is null for a new task.
	 */
	public String message;
	/**
	 * Receives onStart before the fetch and onListResult after it, both from AsyncTask's UI-thread
	 * callbacks.
	 */
	public HomeView callback;
	/**
	 * Sections are only appended and never cleared here, so reusing one list across tasks
	 * accumulates sections, and sections added before a parse failure stay in it.
	 */
	public ArrayList items;

	public HomeDataTask(int j) {
		this.mode = j;
	}

	/**
	 * The objects argument is ignored; all input comes from the fields, and the returned "1" or
	 * "0" becomes onPostExecute's argument.
	 */
	@Override
	public final Object doInBackground(Object[] objects) {
		switch (mode) {
		case 0: {
			try {
			    Boolean enabled = AppConfig.enabled;
			    // A network failure or a body that is not a JSON object skips to the outer catch,
			    // which returns "0".
			    String API_RESPONSE = HttpClientUtils.fetchResponse(source);
			    JSONObject json = new JSONObject(API_RESPONSE);
				// Any missing key or wrong type inside the sections jumps to the catch below,
				// abandoning the remaining sections while keeping those already appended.
				try {
					JSONObject jsonArray = json.getJSONObject("LANTEVIK_APP");
					// The slider section is added even when its array is empty, unlike the three
					// station rows that follow.
					if (jsonArray.has("slider")) {
						JSONArray jArrayBanner = jsonArray.getJSONArray("slider");
						HomeSection homeBanner = new HomeSection("", Boolean.FALSE, "Home Banners", "slider");
						ArrayList<RadioItem> bannerList = new ArrayList<>();
						for (int i = 0; i < jArrayBanner.length(); i++) {
							JSONObject jsonBanner = jArrayBanner.getJSONObject(i);
							String bannerId = jsonBanner.getString("bid");
							String bannerName = jsonBanner.getString("banner_title");
							String bannerDetails = jsonBanner.getString("banner_info");
							String bannerImage;
							// Spaces become %20 before the empty check, so "my pic.png" gives
							// "my%20pic.png", " " gives "%20", and only an exactly empty string
							// stores the text "null".
							if (jsonBanner.getString("banner_image").replace(" ", "%20").equals("")) {
								bannerImage = "null";
							} else {
								bannerImage = jsonBanner.getString("banner_image").replace(" ", "%20");
							}
							// This local items shadows the field only inside the loop; the
							// items.add after the loop refers to the field.
							RadioItem items = new RadioItem(bannerId, bannerName, bannerDetails, bannerImage);
							bannerList.add(items);
						}
						homeBanner.banners = bannerList;
						items.add(homeBanner);
					}

					if (jsonArray.has("recently_radio")) {
						JSONArray jArrayRed = jsonArray.getJSONArray("recently_radio");
						// An empty recently_radio array adds no section at all.
						if (jArrayRed.length() > 0) {
							HomeSection homeBanner = new HomeSection("", Boolean.FALSE, "Recently Played", "recent");
							ArrayList<RadioStation> redRadioList = new ArrayList<>();
							for (int i = 0; i < jArrayRed.length(); i++) {
								JSONObject jsonBanner = jArrayRed.getJSONObject(i);
								String rId = jsonBanner.getString("id");
								String rCatId = jsonBanner.getString("cat_id");
								String rName = jsonBanner.getString("radio_title");
								String rUrl = jsonBanner.getString("radio_url");
								String rImage;
								if (jsonBanner.getString("image").replace(" ", "%20").equals("")) {
									rImage = "null";
								} else {
									rImage = jsonBanner.getString("image").replace(" ", "%20");
								}
								String rRating = jsonBanner.getString("averageRating");
								String totalRating = jsonBanner.getString("totalRate");
								String rCat = jsonBanner.getString("category_name");
								String total_views = jsonBanner.getString("total_views");
								// getBoolean throws when the key is missing or not a boolean,
								// which ends all remaining parsing through the inner catch.
								boolean isPremium = jsonBanner.getBoolean("is_premium");
								boolean is_favourite = jsonBanner.getBoolean("is_favourite");

								RadioStation items = new RadioStation(rId, rCatId, rName, rUrl, rImage, rRating, totalRating, total_views, rCat, isPremium, is_favourite);
								redRadioList.add(items);
							}
							homeBanner.items = redRadioList;
							items.add(homeBanner);
						}
					}

					// Same parsing as the recently played block; only the JSON key, title and type
					// string differ.
					if (jsonArray.has("latest_radio")) {
						JSONArray jArrayRed = jsonArray.getJSONArray("latest_radio");
						if (jArrayRed.length() > 0) {
							HomeSection homeBanner = new HomeSection("", Boolean.FALSE, "latest radio", "latest");
							ArrayList<RadioStation> redRadioList = new ArrayList<>();
							for (int i = 0; i < jArrayRed.length(); i++) {
								JSONObject jsonBanner = jArrayRed.getJSONObject(i);
								String rId = jsonBanner.getString("id");
								String rCatId = jsonBanner.getString("cat_id");
								String rName = jsonBanner.getString("radio_title");
								String rUrl = jsonBanner.getString("radio_url");
								String rImage;
								if (jsonBanner.getString("image").replace(" ", "%20").equals("")) {
									rImage = "null";
								} else {
									rImage = jsonBanner.getString("image").replace(" ", "%20");
								}
								String rRating = jsonBanner.getString("averageRating");
								String totalRating = jsonBanner.getString("totalRate");
								String rCat = jsonBanner.getString("category_name");
								String total_views = jsonBanner.getString("total_views");
								boolean isPremium = jsonBanner.getBoolean("is_premium");
								boolean is_favourite = jsonBanner.getBoolean("is_favourite");

								RadioStation items = new RadioStation(rId, rCatId, rName, rUrl, rImage, rRating, totalRating, total_views, rCat, isPremium, is_favourite);
								redRadioList.add(items);
							}
							homeBanner.items = redRadioList;
							items.add(homeBanner);
						}
					}

					// Same parsing as the recently played block, read from trending_radio.
					if (jsonArray.has("trending_radio")) {
						JSONArray jArrayRed = jsonArray.getJSONArray("trending_radio");
						if (jArrayRed.length() > 0) {
							HomeSection homeBanner = new HomeSection("", Boolean.FALSE, "Trending Radio", "trending");
							ArrayList<RadioStation> redRadioList = new ArrayList<>();
							for (int i = 0; i < jArrayRed.length(); i++) {
								JSONObject jsonBanner = jArrayRed.getJSONObject(i);
								String rId = jsonBanner.getString("id");
								String rCatId = jsonBanner.getString("cat_id");
								String rName = jsonBanner.getString("radio_title");
								String rUrl = jsonBanner.getString("radio_url");
								String rImage;
								if (jsonBanner.getString("image").replace(" ", "%20").equals("")) {
									rImage = "null";
								} else {
									rImage = jsonBanner.getString("image").replace(" ", "%20");
								}
								String rRating = jsonBanner.getString("averageRating");
								String totalRating = jsonBanner.getString("totalRate");
								String rCat = jsonBanner.getString("category_name");
								String total_views = jsonBanner.getString("total_views");
								boolean isPremium = jsonBanner.getBoolean("is_premium");
								boolean is_favourite = jsonBanner.getBoolean("is_favourite");

								RadioStation items = new RadioStation(rId, rCatId, rName, rUrl, rImage, rRating, totalRating, total_views, rCat, isPremium, is_favourite);
								redRadioList.add(items);
							}
							homeBanner.items = redRadioList;
							items.add(homeBanner);
						}
					}

					// One section per entry, appended in the server's order after the fixed
					// sections; these are built with TRUE as the second constructor argument where
					// the fixed ones use FALSE.
					if (jsonArray.has("home_sections")) {
						JSONArray jArrayHome = jsonArray.getJSONArray("home_sections");
						for (int i = 0; i < jArrayHome.length(); i++) {
							JSONObject jsonCat = jArrayHome.getJSONObject(i);
							String hId = jsonCat.getString("home_id");
							String hTitle = jsonCat.getString("home_title");
							String hType = jsonCat.getString("home_type");

							HomeSection homeSection = new HomeSection(hId, Boolean.TRUE, hTitle, hType);
							JSONArray jsonArraySec = jsonCat.getJSONArray("home_content");
							// Maps the type text to a branch: "category" 0, "countries" 1,
							// "podcasts" 2, "radio" 3; any other text stays -1, so no list is
							// filled.
							int hTyp = -1;
							switch (hType) {
								case "category": {
									hTyp = 0;
									break;
								}
								case "countries": {
									hTyp = 1;
									break;
								}
								case "podcasts": {
									hTyp = 2;
									break;
								}
								case "radio": {
									hTyp = 3;
									break;
								}
							}
							// Categories, countries and podcasts share the post_id, post_title and
							// post_image keys; radio entries use the station keys instead.
							if (hTyp == 0) {
								ArrayList<CategoryItem> listData = new ArrayList<>();
								for (int x = 0; x < jsonArraySec.length(); x++) {
									CategoryItem catDataSet;
									JSONObject catObj = jsonArraySec.getJSONObject(x);
									String catId = catObj.getString("post_id");
									String catTitle = catObj.getString("post_title");
									String catImage;
									if (catObj.getString("post_image").replace(" ", "%20").equals("")) {
										catImage = "null";
									} else {
										catImage = catObj.getString("post_image").replace(" ", "%20");
									}
									catDataSet = new CategoryItem(catId, catTitle, catImage);
									listData.add(catDataSet);
								}
								homeSection.categories = listData;
							} else if (hTyp == 1) {
								ArrayList<CountryItem> contList = new ArrayList<>();
								for (int x = 0; x < jsonArraySec.length(); x++) {
									CountryItem countryDataSet;
									JSONObject contObj = jsonArraySec.getJSONObject(x);
									String contId = contObj.getString("post_id");
									String contName = contObj.getString("post_title");
									String contImage;
									if (contObj.getString("post_image").replace(" ", "%20").equals("")) {
										contImage = "null";
									} else {
										contImage = contObj.getString("post_image").replace(" ", "%20");
									}
									countryDataSet = new CountryItem(contId, contName, contImage);
									contList.add(countryDataSet);
								}
								homeSection.countries = contList;
							} else if (hTyp == 2) {
								ArrayList<PodcastItem> podcastList = new ArrayList<>();
								for (int x = 0; x < jsonArraySec.length(); x++) {
									PodcastItem podcastDataSet;
									JSONObject catObj = jsonArraySec.getJSONObject(x);
									String catId = catObj.getString("post_id");
									String catTitle = catObj.getString("post_title");
									String catImage;
									if (catObj.getString("post_image").replace(" ", "%20").equals("")) {
										catImage = "null";
									} else {
										catImage = catObj.getString("post_image").replace(" ", "%20");
									}
									podcastDataSet = new PodcastItem(catId, catTitle, catImage);
									podcastList.add(podcastDataSet);
								}
								homeSection.podcasts = podcastList;
							} else if (hTyp == 3) {
								ArrayList<RadioStation> listData = new ArrayList<>();

								for (int x = 0; x < jsonArraySec.length(); x++) {
									RadioStation radioStationDataSet;
									JSONObject secObj = jsonArraySec.getJSONObject(x);
									String rId = secObj.getString("id");
									String rCatId = secObj.getString("cat_id");
									String rName = secObj.getString("radio_title");
									String rUrl = secObj.getString("radio_url");
									String rImage;
									if (secObj.getString("image").replace(" ", "%20").equals("")) {
										rImage = "null";
									} else {
										rImage = secObj.getString("image").replace(" ", "%20");
									}
									String rRating = secObj.getString("averageRating");
									String totalRating = secObj.getString("totalRate");
									String rCat = secObj.getString("category_name");
									String total_views = secObj.getString("total_views");
									boolean isPremium = secObj.getBoolean("is_premium");
									boolean is_favourite = secObj.getBoolean("is_favourite");
									radioStationDataSet = new RadioStation(rId, rCatId, rName, rUrl, rImage, rRating, totalRating, total_views, rCat, isPremium, is_favourite);
									listData.add(radioStationDataSet);
								}
								homeSection.items = listData;
							}
							// Appended even when home_content is empty or the type was unknown, in
							// which case none of its lists are set.
							items.add(homeSection);
						}
					}
				} catch (Exception e) {
					// The response may be an error array; read its message instead
					try {
						// Handles a reply like {"LANTEVIK_APP":[{"success":"0","MSG":"text"}]}:
						// getJSONObject above failed on the array, so the first element's MSG is
						// read into message and the method falls through to return "1" with no
						// sections. If LANTEVIK_APP was an object that failed later, this
						// getJSONArray throws and the task returns "0".
						JSONArray mainJson = json.getJSONArray("LANTEVIK_APP");
						JSONObject json_obj = mainJson.getJSONObject(0);
						String success = json_obj.getString("success");
						message = json_obj.getString("MSG");
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
						return "0";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				return "0";
			}
			// "1" covers both a full parse and a read error message, so the callback tells them
			// apart by message and items.
			return "1";
		}

		// Used for every mode other than 0.
		default: {
			try {
			    Boolean enabled = AppConfig.enabled;
			    String API_RESPONSE = HttpClientUtils.fetchResponse(source);
			    JSONObject json = new JSONObject(API_RESPONSE);
				// In this mode a missing or non-object LANTEVIK_APP returns "0". There is no
				// error-array fallback as in mode 0.
				JSONObject jsonArray = json.getJSONObject("LANTEVIK_APP");
				// radio_list sits outside the inner try, but both catches return "0", so a failure
				// anywhere in this mode gives the same result.
				if (jsonArray.has("radio_list")) {
					ArrayList<RadioStation> radioStationList = new ArrayList<>();
					JSONArray jsonArrayRadio = jsonArray.getJSONArray("radio_list");
					// The four fixed sections in this mode carry ids "1" to "4", in the order they
					// are appended.
					HomeSection homeSec = new HomeSection("1", Boolean.FALSE, "Radio", "radio");
					for (int i = 0; i < jsonArrayRadio.length(); i++) {
						JSONObject jsonHome = jsonArrayRadio.getJSONObject(i);
						String rId = jsonHome.getString("id");
						String rCatId = jsonHome.getString("cat_id");
						String rName = jsonHome.getString("radio_title");
						String rUrl = jsonHome.getString("radio_url");
						String rImage;
						// isEmpty behaves the same as the equals("") check used in mode 0.
						if (jsonHome.getString("image").replace(" ", "%20").isEmpty()) {
							rImage = "null";
						} else {
							rImage = jsonHome.getString("image").replace(" ", "%20");
						}
						String rRating = jsonHome.getString("averageRating");
						String totalRating = jsonHome.getString("totalRate");
						String rCat = jsonHome.getString("category_name");
						String total_views = jsonHome.getString("total_views");
						boolean isPremium = jsonHome.getBoolean("is_premium");
						boolean is_favourite = jsonHome.getBoolean("is_favourite");
						RadioStation radioStationDataSet = new RadioStation(rId, rCatId, rName, rUrl, rImage, rRating, totalRating, total_views, rCat, isPremium, is_favourite);
						radioStationList.add(radioStationDataSet);
					}
					homeSec.items = radioStationList;
					items.add(homeSec);
				}
				// A failure in any of these three lists returns "0" at once, with earlier sections
				// already in items.
				try {
					if (jsonArray.has("category_list")) {
						ArrayList<CategoryItem> listData = new ArrayList<>();
						JSONArray jsonArrayHome = jsonArray.getJSONArray("category_list");
						HomeSection homeSec = new HomeSection("2", Boolean.FALSE, "Categories", "category");
						for (int i = 0; i < jsonArrayHome.length(); i++) {
							JSONObject jsonHome = jsonArrayHome.getJSONObject(i);
							String catId = jsonHome.getString("post_id");
							String catTitle = jsonHome.getString("post_title");
							String catImage;
							if (jsonHome.getString("post_image").replace(" ", "%20").isEmpty()) {
								catImage = "null";
							} else {
								catImage = jsonHome.getString("post_image").replace(" ", "%20");
							}
							CategoryItem catDataSet = new CategoryItem(catId, catTitle, catImage);
							listData.add(catDataSet);
						}
						homeSec.categories = listData;
						items.add(homeSec);
					}
					if (jsonArray.has("countries_list")) {
						ArrayList<CountryItem> listData = new ArrayList<>();
						JSONArray jsonArrayHome = jsonArray.getJSONArray("countries_list");
						HomeSection homeSec = new HomeSection("3", Boolean.FALSE, "Countries", "countries");
						for (int i = 0; i < jsonArrayHome.length(); i++) {
							JSONObject jsonHome = jsonArrayHome.getJSONObject(i);
							String countryId = jsonHome.getString("post_id");
							String countryTitle = jsonHome.getString("post_title");
							String countryImage;
							if (jsonHome.getString("post_image").replace(" ", "%20").isEmpty()) {
								countryImage = "null";
							} else {
								countryImage = jsonHome.getString("post_image").replace(" ", "%20");
							}
							CountryItem catDataSet = new CountryItem(countryId, countryTitle, countryImage);
							listData.add(catDataSet);
						}
						homeSec.countries = listData;
						items.add(homeSec);
					}
					if (jsonArray.has("podcasts_list")) {
						ArrayList<PodcastItem> podcastList = new ArrayList<>();
						JSONArray jsonArrayHome = jsonArray.getJSONArray("podcasts_list");
						HomeSection homeSec = new HomeSection("4", Boolean.FALSE, "Podcasts", "podcasts");
						for (int i = 0; i < jsonArrayHome.length(); i++) {
							JSONObject jsonHome = jsonArrayHome.getJSONObject(i);
							String podcastId = jsonHome.getString("post_id");
							String podcastTitle = jsonHome.getString("post_title");
							String podcastImage;
							if (jsonHome.getString("post_image").replace(" ", "%20").isEmpty()) {
								podcastImage = "null";
							} else {
								podcastImage = jsonHome.getString("post_image").replace(" ", "%20");
							}
							PodcastItem podcastDataSet = new PodcastItem(podcastId, podcastTitle, podcastImage);
							podcastList.add(podcastDataSet);
						}
						homeSec.podcasts = podcastList;
						items.add(homeSec);
					}
				} catch (Exception e) {
					e.printStackTrace();
					return "0";
				}
			} catch (Exception e) {
				e.printStackTrace();
				return "0";
			}
			// Reached only when every present list parsed.
			return "1";
		}
		}
	}

	@Override
	public final void onPostExecute(Object o) {
		// Both branches do the same thing; the cast needs doInBackground to have returned a
		// String.
		switch (mode) {
		default: {
		    String s = (String) o;
			callback.onListResult(s, message, items);
			super.onPostExecute(s);
			break;
		}
		case 0: {
		    String s = (String) o;
			callback.onListResult(s, message, items);
			super.onPostExecute(s);
			break;
		}
		}
	}

	@Override
	public final void onPreExecute() {
		// Runs on the UI thread before doInBackground starts, so the view can show loading before
		// the fetch.
		switch (mode) {
		default:
			callback.onStart();
			super.onPreExecute();
			break;
		case 0:
			callback.onStart();
			super.onPreExecute();
			break;
		}
	}
}
