/*
 * Connects the ad quality layer to the Inneractive ad SDK through three paths. loadClassByName
 * maps a requested name to one of the SDK's Class objects. createHandlerMap pairs decoded string
 * keys with newly built handler objects. The static accessors forward to SDK getters for ad
 * content, unit and content controllers, listeners, spot IDs and impression data. Name lookups
 * switch on String.hashCode and then confirm each candidate through EncodedStrings.Matcher, while
 * map keys come from decodeString reading the static charTable under DecoderState.lock. Most
 * accessors come in pairs where one forwards to the other, and most methods rewrite the shared
 * static counters opIndex and opCounter modulo 128 without any locking.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;

import handlers.ViewabilityTracker;
import handlers.ClickTracker;
import handlers.ImageLoader;
import handlers.VideoPlayerTracker;
import handlers.BannerTracker;
import handlers.InterstitialTracker;
import handlers.RewardTracker;
import handlers.ErrorReporter;
import handlers.ConfigLoader;
import handlers.SessionTracker;
import handlers.ResponseParser;
import handlers.EventDispatcher;
import handlers.CacheManager;
import handlers.FallbackTracker;
import handlers.ImpressionTracker;

/**
 * Bridges the ad quality SDK to the Inneractive SDK: resolves its classes by name
 * and wraps its accessors.
 */
public final class InneractiveSpotHelper extends AdNetworkAdapter {

    /**
     * Shared counter. Each method reads opIndex or opCounter, adds a fixed step and stores the sum
     * modulo 128 back into one of them, so both stay within 0..127 once written. The writes are
     * plain unsynchronized statics, so concurrent callers can interleave.
     */
    public static int opIndex;
    /**
     * Starts at 1, while opIndex takes Java's default of 0 until some method first assigns it.
     */
    public static int opCounter = 1;
    /**
     * Source characters for decodeString, which reads length entries starting at a caller-given
     * offset. The array holds 1352 chars, so offset plus length must not exceed 1352, or indexing
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] charTable;
    /**
     * Multiplied by each character's position inside decodeString. The product is a long, so only
     * its low 16 bits survive the final cast to char.
     */
    public static final long xorKey;

    static {
        // Runs once when the class is initialised, so charTable and xorKey are both assigned
        // before any decodeString call can read them.
        try {
            char[] table = new char[1352];
            // ByteBuffer's default byte order is big-endian, so the char view pairs consecutive
            // bytes into one char. A copy of 1352 chars therefore consumes 2704 bytes of the
            // ISO-8859-1 encoding.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1352);
            charTable = table;
            xorKey = -7409704883604487357L;
        } catch (Throwable error) {
            // rethrow never returns normally, and the throw keyword only gives the language the
            // thrown expression it requires here. The original throwable escapes and fails class
            // initialization, leaving both final fields unusable.
            throw rethrow(error);
        }
    }

    /**
     * Hands the string unchanged to AdNetworkAdapter. This class declares no instance fields of
     * its own, so all per-object state lives in the superclass.
     */
    public InneractiveSpotHelper(String str) {
        super(str);
    }

    /**
     * Returns whatever spot ID the request reports. requestSpotId is the second entry point that
     * forwards here.
     */
    public static String getSpotId(InneractiveAdRequest inneractiveAdRequest) {
        opCounter = (opIndex + 81) % 128;
        String spotId = inneractiveAdRequest.getSpotId();
        opCounter = (opIndex + 109) % 128;
        return spotId;
    }

    /**
     * Forwards to setEventsListener, which does the actual assignment on the content controller.
     */
    public static void bindEventsListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        opCounter = (opIndex + 27) % 128;
        setEventsListener(inneractiveContentController, eventsListener);
        opCounter = (opIndex + 43) % 128;
    }

    /**
     * Returns the fullscreen activity's root ViewGroup. getActivityLayout reaches the same value
     * by forwarding here.
     */
    public static ViewGroup getLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        opCounter = (opIndex + 101) % 128;
        ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
        int i = opCounter + 47;
        opIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return layout;
    }

    /**
     * Decodes {@code length} characters of the table, starting at {@code offset}, with {@code key}.
     */
    public static String decodeString(int length, int offset, char key) {
        // The loop index lives in the shared DecoderState.position rather than a local variable.
        // Without this lock, two threads decoding at once would reset and advance each other's
        // position and write characters into the wrong slots.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            // Reset on every call so the previous decode's final position cannot carry over and
            // skip characters.
            DecoderState.position = 0;
            while (true) {
                int position = DecoderState.position;
                // A length of 0 returns an empty string at once. A negative length has already
                // failed at the array allocation with NegativeArraySizeException.
                if (position >= length) {
                    return new String(chars);
                }
                // Java evaluates * before ^, so each table char is XORed with position times
                // xorKey and then with key, in long arithmetic, before the cast keeps 16 bits. For
                // example, with offset 10 the char at position 2 comes from charTable[12] mixed
                // with 2*xorKey, so equal table chars at different positions decode differently.
                chars[position] = (char) (int) (charTable[offset + position] ^ position * xorKey ^ key);
                // Written back to the shared field because the next iteration reads its position
                // from there, not from the local copy.
                DecoderState.position = position + 1;
            }
        }
    }

    /**
     * Returns the advertiser domain reported by the impression data. advertiserDomainOf forwards
     * here.
     */
    public static String getAdvertiserDomain(ImpressionData impressionData) {
        int i = opCounter + 117;
        opIndex = i % 128;
        if (i % 2 != 0) {
            impressionData.getAdvertiserDomain();
            throw null;
        }
        return impressionData.getAdvertiserDomain();
    }

    /**
     * Forwards to getClickThroughUrl, which reads the URL from the spot's ad content object.
     */
    public static String clickThroughUrlOf(InneractiveAdSpot spot) {
        opIndex = (opCounter + 117) % 128;
        String s = getClickThroughUrl(spot);
        opCounter = (opIndex + 125) % 128;
        return s;
    }

    /**
     * Forwards to getLayout, so both entry points return the same ViewGroup for a given activity.
     */
    public static ViewGroup getActivityLayout(InneractiveFullscreenAdActivity activity) {
        opIndex = (opCounter + 39) % 128;
        ViewGroup group = getLayout(activity);
        opIndex = (opCounter + 103) % 128;
        return group;
    }

    /**
     * Returns the ad spot that the banner-style unit controller is attached to. adSpotOf forwards
     * here.
     */
    public static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        int i = opCounter + 23;
        opIndex = i % 128;
        if (i % 2 != 0) {
            inneractiveAdViewUnitController.getAdSpot();
            throw null;
        }
        InneractiveAdSpot adSpot = inneractiveAdViewUnitController.getAdSpot();
        int step = opIndex + 73;
        opCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adSpot;
    }

    /**
     * Forwards to getEventsListener, which asks the fullscreen video content controller for its
     * current listener.
     */
    public static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
        int i = opCounter + 35;
        opIndex = i % 128;
        if (i % 2 != 0) {
            getEventsListener(controller);
            throw null;
        }
        InneractiveContentController.EventsListener listener = getEventsListener(controller);
        int step = opCounter + 117;
        opIndex = step % 128;
        if (step % 2 != 0) {
            int fault = 21 / 0;
        }
        return listener;
    }

    /**
     * Gives the same answer as isVideoAd, which reads the flag from the spot's ad content, but
     * updates opIndex before delegating.
     */
    public static boolean isVideoAdSpot(InneractiveAdSpot inneractiveAdSpot) {
        int i = opCounter + 71;
        opIndex = i % 128;
        int parity = i % 2;
        boolean isVideoAd = isVideoAd(inneractiveAdSpot);
        if (parity != 0) {
            int fault = 96 / 0;
        }
        opIndex = (opCounter + 23) % 128;
        return isVideoAd;
    }

    /**
     * Goes through the spot's ad content object, so a spot whose getAdContent returns null fails
     * with NullPointerException at the URL call.
     */
    public static String getClickThroughUrl(InneractiveAdSpot inneractiveAdSpot) {
        int i = opCounter + 33;
        opIndex = i % 128;
        int parity = i % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        if (parity != 0) {
            adContent.getClickThroughUrl();
            throw null;
        }
        return adContent.getClickThroughUrl();
    }

    /**
     * Returns the unit controller the spot has selected. selectedUnitControllerOf forwards here.
     */
    public static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot inneractiveAdSpot) {
        opIndex = (opCounter + 103) % 128;
        InneractiveUnitController selectedUnitController = inneractiveAdSpot.getSelectedUnitController();
        opIndex = (opCounter + 9) % 128;
        return selectedUnitController;
    }

    /**
     * Reads isVideoAd from the spot's ad content. Both this method and isVideoAdSpot end in this
     * same call.
     */
    public static boolean isVideoAd(InneractiveAdSpot inneractiveAdSpot) {
        opCounter = (opIndex + 93) % 128;
        boolean isVideoAd = inneractiveAdSpot.getAdContent().isVideoAd();
        int i = opIndex + 73;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return isVideoAd;
    }

    /**
     * Asks the spot's ad content object whether the ad is fullscreen. isFullscreenAdSpot forwards
     * here.
     */
    public static boolean isFullscreenAd(InneractiveAdSpot inneractiveAdSpot) {
        int i = opCounter + 77;
        opIndex = i % 128;
        int parity = i % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        if (parity != 0) {
            adContent.isFullscreenAd();
            throw null;
        }
        boolean isFullscreenAd = adContent.isFullscreenAd();
        int step = opIndex + 91;
        opCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return isFullscreenAd;
    }

    /**
     * Returns the request the spot is currently processing. currentRequestOf forwards here.
     */
    public static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot inneractiveAdSpot) {
        int i = opCounter + 9;
        opIndex = i % 128;
        int parity = i % 2;
        InneractiveAdRequest currentProcessedRequest = inneractiveAdSpot.getCurrentProcessedRequest();
        if (parity != 0) {
            int fault = 4 / 0;
        }
        opIndex = (opCounter + 65) % 128;
        return currentProcessedRequest;
    }

    /**
     * Converts a display-type name in two passes. The first switch turns the string into an index
     * from 0 to 7, the second turns that index into a UnitDisplayType constant, and any name that
     * is not recognised returns null. A null argument throws NullPointerException at hashCode.
     */
    public static Enum parseUnitDisplayType(String str) {
        int hashCode = str.hashCode();
        // Preset to 6, the VERTICAL slot. The -1201514634 branch keeps this value on a match
        // instead of assigning an index of its own.
        int index = 6;
        // The hash picks at most one candidate per case. Each case then passes a key, a length and
        // an offset to EncodedStrings.Matcher.matches, so a different string that happens to share
        // the hash ends at -1 instead of being accepted.
        switch (hashCode) {
            case -2032180703:
                {
                    // Length, offset and key are each built from framework calls on constant
                    // arguments, combined with a literal. TextUtils.lastIndexOf on an empty string
                    // finds nothing and returns -1, so here the offset is 1344 - (-1) = 1345 and
                    // the key is -1 + 1 = 0.
                    int length = KeyEvent.normalizeMetaState(0) + 7;
                    int offset = 1344 - TextUtils.lastIndexOf("", '0');
                    if (EncodedStrings.Matcher.matches(str, (char) (TextUtils.lastIndexOf("", '0') + 1), length, offset)) {
                        opIndex = (opCounter + 37) % 128;
                        index = 7;
                        break;
                    }
                    // Same hash but a failed match: -1 carries through to the default of the
                    // second switch, which returns null.
                    index = -1;
                    break;
                }
            case -1841345251:
                {
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                    int offset = 1331 - KeyEvent.keyCodeFromString("");
                    if (EncodedStrings.Matcher.matches(str, (char) TextUtils.indexOf("", "", 0, 0), length, offset)) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1372958932:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) multiplies out to 0.0, so the sign term is 0 and
                    // the length works out to 12.
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                    int offset = 1290 - TextUtils.indexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (EncodedStrings.Matcher.matches(str, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            length, offset)) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1201514634:
                {
                    // Here the key is 30029 minus the sign of getPackedPositionForGroup(0), and on
                    // a match no index is assigned.
                    int length = 8 - (android.os.Process.myTid() >> 22);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1337;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (EncodedStrings.Matcher.matches(str,
                            (char) (30029 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            length, offset)) {
                        // Only the counter changes on a match; index remains at its preset 6,
                        // which maps to VERTICAL.
                        opCounter = (opIndex + 95) % 128;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -77725029:
                {
                    int length = KeyEvent.getDeadChar(0, 0) + 9;
                    int offset = 1303 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    if (EncodedStrings.Matcher.matches(str, (char) View.combineMeasuredStates(0, 0), length, offset)) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 73622449:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                    // the offset is -16775904 + 16777216 = 1312. AudioTrack.getMinVolume() is 0.0,
                    // which makes the length 5.
                    int offset = -16775904 - Color.rgb(0, 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (EncodedStrings.Matcher.matches(str, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), length, offset)) {
                        opCounter = (opIndex + 17) % 128;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 543046670:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                    int offset = 1323 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    if (EncodedStrings.Matcher.matches(str, (char) (49244 - View.getDefaultSize(0, 0)), length, offset)) {
                        int step = opIndex + 113;
                        opCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1951953708:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    // Color.argb(0, 0, 0, 0) packs to 0, leaving the offset at 1317.
                    int offset = Color.argb(0, 0, 0, 0) + 1317;
                    if (EncodedStrings.Matcher.matches(str, (char) View.MeasureSpec.getMode(0), length, offset)) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                // A hash outside the listed cases cannot be any recognised name, so it returns
                // null without calling the matcher.
                index = -1;
                break;
        }
        // Indices 0 to 7 map one-to-one onto the constants below. The -1 produced by any miss
        // falls to default and returns null.
        switch (index) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                {
                    UnitDisplayType type = UnitDisplayType.BANNER;
                    // The constant is captured before the counter update, so the update cannot
                    // affect which value is returned.
                    opCounter = (opIndex + 59) % 128;
                    return type;
                }
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }

    /**
     * Returns the spot's content object widened to Object, so the return type does not expose the
     * SDK's content class.
     */
    public static Object getAdContent(InneractiveAdSpot inneractiveAdSpot) {
        int i = opCounter + 89;
        opIndex = i % 128;
        if (i % 2 != 0) {
            inneractiveAdSpot.getAdContent();
            throw null;
        }
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        int step = opCounter + 111;
        opIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Forwards to getSelectedUnitController and returns its controller unchanged.
     */
    public static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
        opIndex = (opCounter + 59) % 128;
        InneractiveUnitController controller = getSelectedUnitController(spot);
        int i = opCounter + 1;
        opIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return controller;
    }

    /**
     * Forwards to getCurrentProcessedRequest and returns the same request reference.
     */
    public static InneractiveAdRequest currentRequestOf(InneractiveAdSpot spot) {
        int i = opCounter + 83;
        opIndex = i % 128;
        int parity = i % 2;
        InneractiveAdRequest request = getCurrentProcessedRequest(spot);
        if (parity != 0) {
            int fault = 72 / 0;
        }
        opCounter = (opIndex + 63) % 128;
        return request;
    }

    /**
     * Forwards to getAdSpot. It reads opIndex and writes opCounter, the reverse of getAdSpot's own
     * counter update.
     */
    public static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
        int i = opIndex + 47;
        opCounter = i % 128;
        if (i % 2 == 0) {
            getAdSpot(controller);
            throw null;
        }
        InneractiveAdSpot spot = getAdSpot(controller);
        int step = opIndex + 33;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 83 / 0;
        }
        return spot;
    }

    /**
     * Returns the listener currently held by the fullscreen video content controller.
     * eventsListenerOf forwards here.
     */
    public static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        int i = opIndex + 55;
        opCounter = i % 128;
        if (i % 2 == 0) {
            inneractiveFullscreenVideoContentController.getEventsListener();
            throw null;
        }
        InneractiveContentController.EventsListener eventsListener = inneractiveFullscreenVideoContentController.getEventsListener();
        opCounter = (opIndex + 119) % 128;
        return eventsListener;
    }

    /**
     * Returns the unit controller's selected content controller, widened to Object.
     * selectedContentControllerOf forwards here.
     */
    public static Object getSelectedContentController(InneractiveUnitController inneractiveUnitController) {
        int i = opIndex + 21;
        opCounter = i % 128;
        if (i % 2 == 0) {
            inneractiveUnitController.getSelectedContentController();
            throw null;
        }
        InneractiveContentController selectedContentController = inneractiveUnitController.getSelectedContentController();
        int step = opIndex + 55;
        opCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return selectedContentController;
    }

    /**
     * Forwards to getSpotId, which reads the ID straight from the request.
     */
    public static String requestSpotId(InneractiveAdRequest request) {
        int i = opIndex + 31;
        opCounter = i % 128;
        int parity = i % 2;
        String s = getSpotId(request);
        if (parity == 0) {
            int fault = 49 / 0;
        }
        return s;
    }

    /**
     * Hands the listener to the content controller as is. bindEventsListener reaches the
     * controller only through this method.
     */
    public static void setEventsListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        int i = opIndex + 31;
        opCounter = i % 128;
        int parity = i % 2;
        inneractiveContentController.setEventsListener(eventsListener);
        if (parity == 0) {
            int fault = 98 / 0;
        }
        int step = opIndex + 45;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 69 / 0;
        }
    }

    /**
     * Returns the resource ID that the SDK's generated R.id class assigns to its MRAID web view.
     * The value is a field read, not a view lookup, so no view needs to exist for the call to
     * succeed.
     */
    public static int getWebviewMraidId() {
        int i = opCounter + 27;
        opIndex = i % 128;
        int webviewId;
        if (i % 2 != 0) {
            webviewId = R.id.inneractive_webview_mraid;
            int fault = 78 / 0;
        } else {
            webviewId = R.id.inneractive_webview_mraid;
        }
        opIndex = (opCounter + 105) % 128;
        return webviewId;
    }

    /**
     * Forwards to getAdvertiserDomain and returns the same string.
     */
    public static String advertiserDomainOf(ImpressionData data) {
        opIndex = (opCounter + 109) % 128;
        String s = getAdvertiserDomain(data);
        opIndex = (opCounter + 93) % 128;
        return s;
    }

    /**
     * Forwards to isFullscreenAd, so both methods answer from the same ad content flag.
     */
    public static boolean isFullscreenAdSpot(InneractiveAdSpot spot) {
        int i = opIndex + 55;
        opCounter = i % 128;
        if (i % 2 == 0) {
            isFullscreenAd(spot);
            throw null;
        }
        return isFullscreenAd(spot);
    }

    /**
     * Forwards to getAdContent; the result stays typed as Object.
     */
    public static Object adContentOf(InneractiveAdSpot spot) {
        opCounter = (opIndex + 115) % 128;
        Object content = getAdContent(spot);
        int i = opIndex + 59;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return content;
    }

    /**
     * Forwards to getSelectedContentController and keeps its Object return type.
     */
    public static Object selectedContentControllerOf(InneractiveUnitController controller) {
        opCounter = (opIndex + 125) % 128;
        Object content = getSelectedContentController(controller);
        int i = opIndex + 3;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int fault = 82 / 0;
        }
        return content;
    }

    /**
     * Builds a new map on every call from fifteen put calls, each pairing a decoded key with a
     * newly constructed handler. Nothing is cached, so two calls never share handler instances. If
     * two keys decoded equal, the later put would replace the earlier handler.
     */
    @Override
    public final HashMap createHandlerMap() {
        HashMap hashMap = new HashMap<>();
        // Each key is decoded from charTable and then interned, so equal keys across calls and
        // maps resolve to one canonical String instance.
        hashMap.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 26, View.combineMeasuredStates(0, 0) + 1033,
                (char) View.MeasureSpec.getMode(0)).intern(), new ConfigLoader());
        // SystemClock.elapsedRealtime() counts milliseconds since boot, so on a running device its
        // sign term is 1 and the length is 10 - 1 = 9. AudioTrack.getMinVolume() is 0.0, making
        // the key 10003.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int viewabilityLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int viewabilityOffset = View.resolveSizeAndState(0, 0, 0) + 1059;
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(decodeString(viewabilityLength, viewabilityOffset, (char) (10003 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern(), new ViewabilityTracker());
        hashMap.put(decodeString(TextUtils.indexOf("", '0', 0) + 13, 1068 - View.MeasureSpec.getSize(0),
                (char) (47616 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new EventDispatcher());
        hashMap.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 14, 1080 - Color.alpha(0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24054)).intern(), new ImpressionTracker());
        // Thread CPU time is never below -1, so the length term compares against -1 and gives 10 -
        // 1 = 9. PointF.length(0, 0) is 0, so the offset stays 1094.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float pointLength = PointF.length(0.0F, 0.0F);
        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
        hashMap.put(decodeString(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                1094 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (char) (28635 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1))).intern(), new VideoPlayerTracker());
        float secondPointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the length here is 18.
        hashMap.put(decodeString((secondPointLength > 0.0F ? 1 : secondPointLength == 0.0F ? 0 : -1) + 18,
                ExpandableListView.getPackedPositionGroup(0L) + 1103, (char) (33359 - ImageFormat.getBitsPerPixel(0)))
                .intern(), new ImageLoader());
        hashMap.put(decodeString(8 - ImageFormat.getBitsPerPixel(0), 1121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new BannerTracker());
        // Color.rgb(0, 0, 0) is -16777216, so the key is -16777216 + 16820366 = 43150.
        hashMap.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25, 1130 - View.MeasureSpec.getMode(0),
                (char) (Color.rgb(0, 0, 0) + 16820366)).intern(), new ClickTracker());
        hashMap.put(decodeString(View.getDefaultSize(0, 0) + 28, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1155,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InterstitialTracker());
        hashMap.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17, TextUtils.indexOf("", "") + 1183,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new ResponseParser());
        // TextUtils.lastIndexOf on an empty string returns -1, so the length is 16 - (-1) = 17.
        int errorLength = 16 - TextUtils.lastIndexOf("", '0');
        int errorOffset = 1200 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decodeString(errorLength, errorOffset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16738)).intern(),
                new ErrorReporter());
        hashMap.put(decodeString(8 - MotionEvent.axisFromString(""), 1217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new RewardTracker());
        float thirdPointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString((thirdPointLength > 0.0F ? 1 : thirdPointLength == 0.0F ? 0 : -1) + 22, 1226 - Color.green(0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new SessionTracker());
        hashMap.put(decodeString(20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.keyCodeFromString("") + 1248,
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new CacheManager());
        // With Color.rgb(0, 0, 0) = -16777216, the offset resolves to 16778484 - 16777216 = 1268.
        hashMap.put(decodeString(23 - (android.os.Process.myPid() >> 22), Color.rgb(0, 0, 0) + 16778484,
                (char) (26991 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new FallbackTracker());
        int i = opIndex + 33;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int fault = 20 / 0;
        }
        return hashMap;
    }

    /**
     * Resolves a name to one of the SDK's Class objects, or to null when the name is not
     * recognised. Like parseUnitDisplayType it checks the hash first and then confirms with
     * EncodedStrings.Matcher, and a null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class loadClassByName(String str) {
        opIndex = (opCounter + 71) % 128;
        int hashCode = str.hashCode();
        // index starts at 24 and fallback at 14. A case that leaves through break resolved keeps
        // whatever index it holds, while a plain break out of the switch copies fallback into
        // index.
        int index = 24;
        int fallback = 14;
        // The labelled block lets a confirmed match jump past the index = fallback assignment
        // below. Only a plain break out of the switch reaches that assignment.
        resolved: {
            switch (hashCode) {
                case -1764994669:
                    {
                        // Cases in this first group set fallback to -1 before testing, so a failed
                        // match yields null rather than the default class.
                        fallback = -1;
                        int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = 864 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        if (EncodedStrings.Matcher.matches(str, (char) (62138 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), length, offset)) {
                            index = 29;
                            break resolved;
                        }
                        break;
                    }
                case -1757761411:
                    {
                        fallback = -1;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = (android.os.Process.myTid() >> 22) + 803;
                        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                        if (EncodedStrings.Matcher.matches(str, (char) (4729 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1)), length,
                                offset)) {
                            opIndex = (opCounter + 31) % 128;
                            index = 26;
                            break resolved;
                        }
                        break;
                    }
                case -1751837367:
                    {
                        fallback = -1;
                        // Color.red(0) extracts 0 and complexToFraction(0, 0, 0) has sign 0, so
                        // this span is 31 chars starting at offset 105.
                        int length = Color.red(0) + 31;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 105;
                        if (EncodedStrings.Matcher.matches(str, (char) (ViewConfiguration.getTapTimeout() >> 16), length, offset)) {
                            index = 2;
                            break resolved;
                        }
                        break;
                    }
                case -1661930846:
                    {
                        fallback = -1;
                        int length = 128 - AndroidCharacter.getMirror('0');
                        int offset = TextUtils.indexOf("", '0', 0) + 248;
                        if (EncodedStrings.Matcher.matches(str, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), length, offset)) {
                            opIndex = (opCounter + 33) % 128;
                            index = 5;
                            break resolved;
                        }
                        break;
                    }
                case -1611796569:
                    {
                        fallback = -1;
                        int length = 37 - Drawable.resolveOpacity(0, 0);
                        int offset = TextUtils.indexOf("", "", 0, 0) + 581;
                        if (EncodedStrings.Matcher.matches(str, (char) KeyEvent.keyCodeFromString(""), length, offset)) {
                            index = 18;
                            break resolved;
                        }
                        break;
                    }
                case -1452673136:
                    {
                        fallback = -1;
                        int length = 19 - TextUtils.lastIndexOf("", '0', 0);
                        int offset = 344 - TextUtils.indexOf("", "", 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) (47887 - (ViewConfiguration.getWindowTouchSlop() >> 8)), length, offset)) {
                            index = 7;
                            break resolved;
                        }
                        break;
                    }
                case -1264220508:
                    {
                        fallback = -1;
                        int length = 31 - Color.red(0);
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 477;
                        if (EncodedStrings.Matcher.matches(str, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), length, offset)) {
                            index = 13;
                            break resolved;
                        }
                        break;
                    }
                case -1205203919:
                    {
                        fallback = -1;
                        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 43;
                        int offset = Color.green(0) + 538;
                        if (EncodedStrings.Matcher.matches(str, (char) (KeyEvent.keyCodeFromString("") + 55478), length, offset)) {
                            int step = opIndex + 119;
                            opCounter = step % 128;
                            if (step % 2 == 0) {
                                index = 21;
                                break resolved;
                            }
                            index = 17;
                            break resolved;
                        }
                        break;
                    }
                case -1190251081:
                    {
                        fallback = -1;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35;
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 709;
                        float complexToFractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (EncodedStrings.Matcher.matches(str, (char) (complexToFractionAgain > 0.0F ? 1 : complexToFractionAgain == 0.0F ? 0 : -1),
                                length, offset)) {
                            index = 23;
                            break resolved;
                        }
                        break;
                    }
                case -1115843213:
                    {
                        fallback = -1;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int offset = KeyEvent.getDeadChar(0, 0) + 874;
                        if (EncodedStrings.Matcher.matches(str, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), length, offset)) {
                            index = 30;
                            break resolved;
                        }
                        break;
                    }
                case -955341033:
                    {
                        int length = View.MeasureSpec.getMode(0) + 10;
                        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 830;
                        int charIndex = TextUtils.indexOf("", '0', 0, 0);
                        fallback = -1;
                        if (EncodedStrings.Matcher.matches(str, (char) (-1 - charIndex), length, offset)) {
                            index = 27;
                            break resolved;
                        }
                        break;
                    }
                case -758374370:
                    {
                        // On a match this case leaves index at its initial 24, which resolves to
                        // InneractiveAdViewVideoContentController. Only on a miss does fallback
                        // become -1.
                        int length = 39 - Drawable.resolveOpacity(0, 0);
                        int offset = View.MeasureSpec.getMode(0) + 743;
                        if (EncodedStrings.Matcher.matches(str, (char) (MotionEvent.axisFromString("") + 38965), length, offset)) {
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case -587023626:
                    {
                        int length = 23 - (byte) KeyEvent.getModifierMetaStateMask();
                        int offset = MotionEvent.axisFromString("") + 841;
                        if (EncodedStrings.Matcher.matches(str, (char) Color.red(0), length, offset)) {
                            index = 28;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case -312786562:
                    {
                        int length = TextUtils.lastIndexOf("", '0') + 35;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                        if (EncodedStrings.Matcher.matches(str, (char) (28385 - TextUtils.indexOf("", '0')), length, offset)) {
                            index = 0;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case -233888832:
                    {
                        int length = 55 - (android.os.Process.myTid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 928;
                        if (EncodedStrings.Matcher.matches(str, (char) (1816 - (android.os.Process.myTid() >> 22)), length, offset)) {
                            index = 33;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case -50587944:
                    {
                        // On a match this case breaks only the switch while fallback is still 14,
                        // so index becomes 14 and UnitDisplayType.class is returned. A miss sets
                        // fallback to -1 first.
                        int length = View.MeasureSpec.getMode(0) + 15;
                        int offset = TextUtils.indexOf("", '0', 0, 0) + 509;
                        if (EncodedStrings.Matcher.matches(str, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), length, offset)) {
                            break;
                        }
                        fallback = -1;
                        break;
                    }
                case 82:
                    {
                        int length = Color.argb(0, 0, 0, 0) + 1;
                        int offset = 536 - TextUtils.indexOf("", '0', 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) (34550 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), length, offset)) {
                            index = 16;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 83843:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                        int offset = Drawable.resolveOpacity(0, 0) + 661;
                        // Color.rgb(0, 0, 0) + 16777216 is 0, so the matcher key for this case is
                        // 0.
                        if (EncodedStrings.Matcher.matches(str, (char) (Color.rgb(0, 0, 0) + 16777216), length, offset)) {
                            opIndex = (opCounter + 63) % 128;
                            index = 21;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 114221977:
                    {
                        int length = KeyEvent.normalizeMetaState(0) + 28;
                        int offset = 424 - TextUtils.indexOf("", "", 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58708), length, offset)) {
                            opCounter = (opIndex + 49) % 128;
                            index = 11;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 218220615:
                    {
                        int length = 24 - View.resolveSize(0, 0);
                        int offset = 385 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        if (EncodedStrings.Matcher.matches(str, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), length, offset)) {
                            int step = opCounter + 75;
                            opIndex = step % 128;
                            if (step % 2 != 0) {
                                index = 23;
                                break resolved;
                            }
                            index = 9;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 294386593:
                    {
                        int length = 16 - ImageFormat.getBitsPerPixel(0);
                        int offset = 326 - ExpandableListView.getPackedPositionChild(0L);
                        if (EncodedStrings.Matcher.matches(str, (char) (38071 - TextUtils.lastIndexOf("", '0', 0, 0)), length, offset)) {
                            index = 6;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 305774826:
                    {
                        int length = 49 - (android.os.Process.myTid() >> 22);
                        int offset = 984 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (EncodedStrings.Matcher.matches(str, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length,
                                offset)) {
                            index = 34;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 334157136:
                    {
                        int length = KeyEvent.getDeadChar(0, 0) + 20;
                        int offset = 887 - TextUtils.indexOf("", '0', 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) (31576 - MotionEvent.axisFromString("")), length, offset)) {
                            index = 31;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 598324252:
                    {
                        int length = 25 - View.MeasureSpec.getSize(0);
                        int offset = 451 - TextUtils.indexOf("", '0');
                        if (EncodedStrings.Matcher.matches(str, (char) (TextUtils.getTrimmedLength("") + 61445), length, offset)) {
                            index = 12;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 652259752:
                    {
                        int length = 44 - Drawable.resolveOpacity(0, 0);
                        int offset = 664 - Drawable.resolveOpacity(0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) (View.getDefaultSize(0, 0) + 26935), length, offset)) {
                            index = 22;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 778319234:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 783;
                        if (EncodedStrings.Matcher.matches(str, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), length, offset)) {
                            index = 25;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 809010015:
                    {
                        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
                        int offset = Color.red(0) + 638;
                        if (EncodedStrings.Matcher.matches(str, (char) View.resolveSize(0, 0), length, offset)) {
                            index = 20;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 986039922:
                    {
                        int length = ImageFormat.getBitsPerPixel(0) + 21;
                        int offset = 618 - View.getDefaultSize(0, 0);
                        if (!EncodedStrings.Matcher.matches(str, (char) (48228 - (ViewConfiguration.getEdgeSlop() >> 16)), length, offset)) {
                            fallback = -1;
                            break;
                        }
                        index = 19;
                        break resolved;
                    }
                case 996606931:
                    {
                        int length = 14 - ImageFormat.getBitsPerPixel(0);
                        int offset = 409 - (ViewConfiguration.getTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (EncodedStrings.Matcher.matches(str,
                                (char) (16959
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), length, offset)) {
                            index = 10;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 1840053850:
                    {
                        int length = View.resolveSize(0, 0) + 71;
                        int offset = 33 - ImageFormat.getBitsPerPixel(0);
                        if (EncodedStrings.Matcher.matches(str, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49955), length, offset)) {
                            index = 1;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 1945237502:
                    {
                        // Gravity.getAbsoluteGravity(0, 0) and View.resolveSizeAndState(0, 0, 0)
                        // both return 0, giving a length of 43 at offset 204.
                        int length = 43 - Gravity.getAbsoluteGravity(0, 0);
                        int offset = 204 - View.resolveSizeAndState(0, 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) TextUtils.indexOf("", ""), length, offset)) {
                            int step = opIndex + 107;
                            opCounter = step % 128;
                            if (step % 2 == 0) {
                                index = 3;
                                break resolved;
                            }
                            index = 4;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 1956883725:
                    {
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                        int offset = 523 - Color.green(0);
                        if (EncodedStrings.Matcher.matches(str, (char) View.MeasureSpec.makeMeasureSpec(0, 0), length, offset)) {
                            index = 15;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 2019288557:
                    {
                        int length = TextUtils.indexOf("", '0', 0) + 69;
                        int offset = KeyEvent.keyCodeFromString("") + 136;
                        if (EncodedStrings.Matcher.matches(str, (char) (MotionEvent.axisFromString("") + 1), length, offset)) {
                            opIndex = (opCounter + 107) % 128;
                            index = 3;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 2082429859:
                    {
                        int length = 21 - View.combineMeasuredStates(0, 0);
                        int offset = 907 - TextUtils.lastIndexOf("", '0', 0, 0);
                        if (EncodedStrings.Matcher.matches(str, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60085), length, offset)) {
                            index = 32;
                            break resolved;
                        }
                        fallback = -1;
                        break;
                    }
                case 2110184418:
                    {
                        int length = 21 - View.MeasureSpec.getSize(0);
                        int offset = 364 - Color.argb(0, 0, 0, 0);
                        if (!EncodedStrings.Matcher.matches(str, (char) (17825 - (byte) KeyEvent.getModifierMetaStateMask()), length, offset)) {
                            fallback = -1;
                            break;
                        }
                        index = 8;
                        break resolved;
                    }
                default:
                    // A hash with no case cannot be a recognised name, so the lookup ends at null
                    // without calling the matcher.
                    fallback = -1;
                    break;
            }
            // Reached only through a plain break: either a miss, where fallback is -1, or the
            // -50587944 match, where fallback is still 14.
            index = fallback;
        }
        // Several indices share a class. 0 and 1 both return the internal browser activity, 2 and
        // 3 the fullscreen ad activity, and 4 and 5 the rich media video player activity, so more
        // than one recognised name resolves to each of these.
        switch (index) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                return UnitDisplayType.class;
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                {
                    Class<Tap> tapClass = Tap.class;
                    opCounter = (opIndex + 49) % 128;
                    return tapClass;
                }
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            default:
                return null;
        }
    }

    /**
     * Reports the Inneractive SDK's own version string from InneractiveAdManager, not a version of
     * this adapter.
     */
    @Override
    public final String getSdkVersion() {
        opIndex = (opCounter + 33) % 128;
        String version = InneractiveAdManager.getVersion();
        opIndex = (opCounter + 3) % 128;
        return version;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails, and a checked
        // throwable escapes without a throws clause. The RuntimeException return type lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
