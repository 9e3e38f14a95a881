/*
 * Packs many unrelated adapter roles into one class with three untyped slots: target, guard and
 * cache. Whichever constructor builds an instance fills the slots, and each method casts them back
 * to the types its role needs. One role is a process-wide template store. getInstance gives it a
 * lock object, a TemplateCache and a synchronized id set, and upsertTemplate and removeTemplates
 * keep the template_diff_new table and that cache in step. Other roles wrap a MediaCodec, choose
 * an extractor by sniffing a stream, measure and lay out constraint widgets, react to app-open ad
 * events, resume a completion stream after an error, and forward callbacks to a QueuedChannel or
 * PlayerWidget. Calling a method on an instance built for another role fails in its casts.
 */
package app.template;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.Surface;

import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.h_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.p;

import app.online.tanzania.radio1.R;

import app.config.ContentItemInfo;

import observers.ValueObserver;

import com.adcolony.sdk.v0_2;
import com.google.android.play.core.assetpacks.b1_2;
import com.google.android.play.core.assetpacks.i0_2;
import com.google.android.play.core.assetpacks.p1;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads2.AppOpenManager;

import callbacks.MultiCallback;

import codec.CodecBridge;
import codec.FrameRenderedRelay;

import crypto.CryptoData;

import dialogs.DialogUtil;

import dispatch.QueuedChannel;

import disposables.Subscription;
import disposables.SubscriptionSlot;

import encoders.Encoder;
import encoders.EncoderException;
import encoders.ValueEncoder;

import encoding.EncodingContext;

import errors.FatalErrors;

import events.EventHandler;

import exceptions.CombinedException;

import frames.FrameCallbackAdapter;

import functions.ErrorMapper;

import helpers.AdConfigHelper;

import inputcontent.ContentInfoSource;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tasks.LoadTask;

import measurers.WidgetMeasurer;

import measuring.MeasureResult;

import media.MediaReader;

import lantevik.landalia.activity.BillingConnectorActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;

import operators.ResumeOnError;

import parsing.UnrecognizedStreamException;

import platform.AndroidSdkInfo;
import platform.Checks;

import player.PlayerWidget;
import player.RoundedFrame;

import providers.Provider;

import reactive.CompletionObserver;
import reactive.CompletionSource;

import okhttp3.RequestBody;

import delegate.DelegateHolder;

import session.SessionState;

import solver.LayoutContainer;
import solver.LayoutWidget;

import config.AppConfig;

import storage.DatabaseHolder;

import streams.ErrorTask;
import streams.StreamIterator;
import streams.StreamListener;

import extractor.ExtractorSource;
import extractor.ExtractorType;
import extractor.Lookup;
import extractor.OutputSink;

import ui.EventTask;
import ui.UiEvent;
import ui.UiModel;

import video.FrameListener;

public final class TemplateHub implements androidx.appcompat.app.ActionBarDrawerToggle.Delegate, ValueObserver, Provider, AdDisplayListener, CodecBridge, CompletionObserver, EventHandler, StreamListener,
        ContentInfoSource {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully set-up hub.
     */
    public static volatile TemplateHub INSTANCE;
    /**
     * Read only when the singleton is first built, so later changes do not resize the existing
     * cache.
     */
    public static int CACHE_SIZE = 20;
    /**
     * What each slot holds depends on the constructor. Methods cast the slots without checks, so a
     * mismatch shows up as a ClassCastException.
     */
    public Object target, guard, cache;

    public TemplateHub(Object target, Object guard, Object cache) {
        this.target = target;
        this.guard = guard;
        this.cache = cache;
    }

    /**
     * Fills the same three slots as the other three-argument constructor, but the parameters come
     * in the order cache, target, guard. The flag is not stored.
     */
    public TemplateHub(boolean flag,Object cache,Object target,Object guard) {
        this.cache=cache;
        this.target=target;
        this.guard=guard;
    }

    /**
     * Double-checked locking: once INSTANCE is set, the unlocked read skips the lock. The second
     * check inside the lock stops two racing threads from each building a hub. All slots are
     * filled before INSTANCE is written, so no reader sees a half-built hub.
     */
    public static TemplateHub getInstance() {
        if (INSTANCE == null) {
            synchronized (TemplateHub.class) {
                if (INSTANCE == null) {
                    TemplateHub hub = new TemplateHub();
                    hub.guard = new Object();
                    hub.cache = new TemplateCache(CACHE_SIZE, 0);
                    hub.target = Collections.synchronizedSet(new HashSet());
                    INSTANCE = hub;
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Billing role: guard holds the activity, cache an AdConfigHelper used for network checks and
     * requests, and target a progress dialog.
     */
    public TemplateHub(BillingConnectorActivity billingConnectorActivity) {
        this.guard = billingConnectorActivity;
        this.cache = new AdConfigHelper(billingConnectorActivity);
        this.target = new ProgressDialog(billingConnectorActivity, R.style.dialogTheme);
    }

    /**
     * Keeps an unmodifiable view of items, or an empty list when items is null, so writes through
     * guard are rejected.
     */
    public TemplateHub(int i, String value, ArrayList items, byte[] data) {
        this.target = value;
        this.guard = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.cache = data;
    }

    /**
     * Frame role: target holds the callback, guard the Choreographer, and cache an adapter built
     * around this hub.
     */
    public TemplateHub(MultiCallback callback) {
        this.target = callback;
        this.guard = Choreographer.getInstance();
        this.cache = new FrameCallbackAdapter(this);
    }

    /**
     * Used by getInstance, which fills the slots itself.
     */
    public TemplateHub() {
    }

    /**
     * Zero stands for no resource id, so the description falls back to the text held in cache.
     */
    @Override 
    public void setActionBarDescription(int i) {
        Toolbar toolbar = (Toolbar) this.target;
        if (i == 0) {
            toolbar.setNavigationContentDescription((CharSequence) this.cache);
        } else {
            toolbar.setNavigationContentDescription(i);
        }
    }

    /**
     * From API 21 the codec returns the buffer by index. Below that, the method indexes the output
     * array that dequeueOutputBufferIndex keeps in cache.
     */
    @Override
    public ByteBuffer getOutputBuffer(int i) {
        if (AndroidSdkInfo.sdkInt >= 21) {
            return ((MediaCodec) this.target).getOutputBuffer(i);
        }
        return ((ByteBuffer[]) this.cache)[i];
    }

    /**
     * The offset is fixed at 0, so the data must start at the front of the buffer.
     */
    @Override
    public void queueInput(int index, int size, long timeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Does nothing for an empty set or when no database is open. For each id it drops the entry
     * from the cache under the guard lock, then deletes its row. The cache step is skipped for an
     * empty id or an empty cache, but the row delete still runs for every id.
     */
    public void removeTemplates(HashSet set) {
        if (!set.isEmpty() && DatabaseHolder.instance.database != null) {
            String[] ids = (String[]) set.toArray(new String[set.size()]);
            if (ids.length > 0) {
                for (int i = 0; i < ids.length; i++) {
                    String id = ids[i];
                    if (!TextUtils.isEmpty(id) && ((TemplateCache) this.cache) != null && ((TemplateCache) this.cache).size() > 0) {
                        synchronized (this.guard) {
                            ((TemplateCache) this.cache).remove(id);
                        }
                    }
                    DatabaseHolder.instance.database.delete("template_diff_new", "id=?", new String[]{ids[i]});
                }
            }
        }
    }

    /**
     * Writes the item to template_diff_new keyed by subtitle, updating an existing row or
     * inserting a new one. It then caches the item and adds its id to the set in target. A null
     * item, a missing database or an empty subtitle is ignored. Columns take their values from
     * item fields: title to rit, imageUrl to md5, link to url, type to data, category to version.
     */
    public void upsertTemplate(ContentItemInfo contentItemInfo) {
        boolean exists;
        if (contentItemInfo != null) {
            DatabaseHolder holder = DatabaseHolder.instance;
            if (holder.database != null && !TextUtils.isEmpty(contentItemInfo.subtitle)) {
                Cursor cursor = holder.database.query("template_diff_new", (String[]) null, "id=?", new String[]{contentItemInfo.subtitle}, (String) null, (String) null, (String) null);
                if (cursor == null || cursor.getCount() <= 0) {
                    exists = false;
                } else {
                    exists = true;
                }
                // The cursor is needed only for its count, so it is closed before the write. A
                // failure to close is ignored.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("rit", contentItemInfo.title);
                contentValues.put("id", contentItemInfo.subtitle);
                contentValues.put("md5", contentItemInfo.imageUrl);
                contentValues.put("url", contentItemInfo.link);
                contentValues.put("data", contentItemInfo.type);
                contentValues.put("version", contentItemInfo.category);
                contentValues.put("update_time", contentItemInfo.timestamp);
                if (exists) {
                    DatabaseHolder.instance.database.update("template_diff_new", contentValues, "id=?", new String[]{contentItemInfo.subtitle});
                } else {
                    DatabaseHolder.instance.database.insert("template_diff_new", contentValues);
                }
                // The cache is guarded by the guard lock. The id set is synchronized itself, so it
                // is updated outside that lock.
                synchronized (this.guard) {
                    ((TemplateCache) this.cache).put(contentItemInfo.subtitle, contentItemInfo);
                }
                ((Set) this.target).add(contentItemInfo.subtitle);
            }
        }
    }

    /**
     * Looks up the encoder by the object's exact class in the target map, so a subclass without
     * its own entry throws EncoderException. A null object writes nothing. The context carries the
     * stream, both maps and the encoder held in cache.
     */
    public void encodeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map map = (Map) target;
        EncodingContext context = new EncodingContext(byteArrayOutputStream, map, (Map) guard, (ValueEncoder) cache);
        if (obj != null) {
            Encoder encoder = (ValueEncoder) map.get(obj.getClass());
            if (encoder == null) {
                throw new EncoderException("No encoder for " + obj.getClass());
            }
            encoder.encode(obj, context);
        }
    }

    public void execute2(Runnable runnable) {
        ((t_2) this.target).execute(runnable);
    }

    /**
     * Returns the current position of the input that sniffAndExtract stored, or -1 before any
     * input exists.
     */
    public long getLength() {
        Lookup input = (Lookup) cache;
        if (input != null) {
            return input.position;
        }
        return -1;
    }

    /**
     * Each call wraps the reader in a new Lookup stored in cache. The chosen extractor is kept in
     * guard. Once one is chosen, later calls only replace the input and return without calling
     * init again. A single candidate is taken without sniffing. Otherwise each candidate is
     * sniffed in order and the first match wins.
     */
    public void sniffAndExtract(MediaReader reader, Uri uri, Map map, long position, long length, OutputSink output) throws IOException {
        Lookup input = new Lookup(reader, position, length);
        this.cache = input;
        if (((ExtractorType) this.guard) != null) {
            return;
        }
        ExtractorType[] extractors = ((ExtractorSource) this.target).createExtractors(uri, map);
        if (extractors.length == 1) {
            ExtractorType extractor = extractors[0];
            this.guard = extractor;
            extractor.init(output);
            return;
        }
        // Try each extractor in turn until one recognises the stream.
        int count = extractors.length;
        for (int i = 0; i < count; i++) {
            ExtractorType extractor = extractors[i];
            try {
                if (extractor.sniff(input)) {
                    this.guard = extractor;
                    // Rewinding the peek position lets the chosen extractor read from the start
                    // position.
                    input.peekPosition = 0;
                    break;
                }
            } catch (EOFException ignored) {
                // Running out of input only rules this extractor out.
            } catch (Throwable th) {
                // Sniffing may only peek, so unless an extractor was chosen the read position must
                // still equal the start. The peek is reset before the error is rethrown.
                Checks.checkState(((ExtractorType) this.guard) != null || input.position == position);
                input.peekPosition = 0;
                throw th;
            }
            Checks.checkState(((ExtractorType) this.guard) != null || input.position == position);
            input.peekPosition = 0;
        }
        // Example: with candidates A and B both rejecting the stream, the message reads "None of
        // the available extractors (A, B) could read the stream."
        if (((ExtractorType) this.guard) == null) {
            StringBuilder message = new StringBuilder("None of the available extractors (");
            int sdkInt = AndroidSdkInfo.sdkInt;
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < extractors.length; i++) {
                names.append(extractors[i].getClass().getSimpleName());
                if (i < extractors.length - 1) {
                    names.append(", ");
                }
            }
            String text = message.append(names.toString()).append(") could read the stream.").toString();
            throw new UnrecognizedStreamException(text, (Throwable) null, false, 1);
        }
        ((ExtractorType) this.guard).init(output);
    }

    /**
     * Rebuilds the path in target as a clockwise rounded rect that covers the view's current size.
     * The RectF in guard serves as scratch space, and radii is cloned before it is passed on.
     */
    public void clipRoundRect(float[] radii) throws CloneNotSupportedException {
        RectF rectF = (RectF) this.guard;
        RoundedFrame frame = (RoundedFrame) this.cache;
        rectF.set(0.0f, 0.0f, (float) frame.view.getWidth(), (float) frame.view.getHeight());
        Path path = (Path) this.target;
        path.reset();
        path.addRoundRect(rectF, (float[]) radii.clone(), Path.Direction.CW);
        path.close();
    }

    /**
     * Fills the shared MeasureResult in guard from the widget's behaviors and size, lets the
     * measurer set the measured values, and copies them back to the widget. On each axis, a
     * behavior of 3 is rewritten to 1 when the widget's dimension ratio is positive and that
     * axis's default is 4. Returns whether the measurer asked for a solver pass.
     */
    public boolean applyChildConstraints(int strategy, LayoutWidget widget, WidgetMeasurer measurer) {
        boolean horizontalMatch;
        int[] behaviors = widget.dimensionBehaviors;
        int horizontal = behaviors[0];
        MeasureResult spec = (MeasureResult) this.guard;
        spec.horizontalBehavior = horizontal;
        spec.verticalBehavior = behaviors[1];
        spec.horizontalDimension = widget.getWidth();
        spec.verticalDimension = widget.getHeight();
        // Cleared first so a flag left by an earlier widget does not carry over.
        spec.needsSolverPass = false;
        spec.measureStrategy = strategy;
        boolean verticalMatch = true;
        if (spec.horizontalBehavior == 3) {
            horizontalMatch = true;
        } else {
            horizontalMatch = false;
        }
        if (spec.verticalBehavior != 3) {
            verticalMatch = false;
        }
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] defaults = widget.matchConstraintDefaults;
        if (horizontalRatio && defaults[0] == 4) {
            spec.horizontalBehavior = 1;
        }
        if (verticalRatio && defaults[1] == 4) {
            spec.verticalBehavior = 1;
        }
        measurer.measure(widget, spec);
        widget.setWidth(spec.measuredWidth);
        widget.setHeight(spec.measuredHeight);
        widget.hasBaseline = spec.measuredHasBaseline;
        widget.setBaselineDistance(spec.measuredBaseline);
        // Reset so a later use of the shared spec does not inherit this strategy.
        spec.measureStrategy = 0;
        return spec.needsSolverPass;
    }

    /**
     * Calls run on the previously stored runnable, if any, before making a new one from the
     * registry and event. The new one is posted at the front of the handler's queue and kept in
     * cache for the next call.
     */
    public void postLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        h_2 previous = (h_2) this.cache;
        if (previous != null) {
            previous.run();
        }
        h_2 runnable = new h_2((LifecycleRegistry) this.target, event);
        this.cache = runnable;
        ((Handler) this.guard).postAtFrontOfQueue(runnable);
    }

    /**
     * Without network, only shows the not-connected message. Otherwise builds a transaction
     * request from the item, price, order id, method and the decrypted uid from setting_app, then
     * runs it in a LoadTask whose handler is tied to this hub.
     */
    public void submitTransaction(String itemId, String itemName, String price, String orderId, String method) {
        if (((AdConfigHelper) this.cache).isNetworkAvailable()) {
            DelegateHolder handler = new DelegateHolder(this, 22);
            TemplateManager manager = new TemplateManager((Activity) this.guard);
            SharedPreferences sharedPreferences = ((Activity) this.guard).getSharedPreferences("setting_app", 0);
            sharedPreferences.edit();
            // The stored uid, empty if unset, is decrypted before it is sent.
            RequestBody request = ((AdConfigHelper) this.cache).getAPIRequest("transaction", 0, itemId, itemName, price, orderId, manager.decryptWithKey(sharedPreferences.getString("uid", "")), method, "", "", "", "", "", "", (java.io.File) null);
            new LoadTask(handler, request).execute(new String[0]);
            return;
        }
        DialogUtil.showMessage((Activity) this.guard, ((Activity) this.guard).getString(R.string.err_internet_not_connected));
    }

    /**
     * The container's minimums are zeroed while the new size is set, then restored, with negatives
     * clamped to 0. Example: a minWidth of -5 comes back as 0. The layout held in cache then runs
     * for the given pass.
     */
    public void layoutWidget(LayoutContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        LayoutContainer layout = (LayoutContainer) this.cache;
        layout.pass = pass;
        layout.layout();
    }

    /**
     * Replaces the contents of the list in target with every direct child whose behavior is 3 on
     * either axis, then flags the container's graph for rebuild.
     */
    public void collectBarrierWidgets(LayoutContainer container) {
        ArrayList arrayList = (ArrayList) this.target;
        arrayList.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = (LayoutWidget) container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        container.graph.needsRebuild = true;
    }

    /**
     * Moves streams into the cache deque until next returns null.
     */
    @Override 
    public void drainStreams(StreamIterator iterator) {
        while (true) {
            InputStream next = iterator.next();
            if (next != null) {
                ((ArrayDeque) this.cache).add(next);
            } else {
                return;
            }
        }
    }

    @Override 
    public void adClicked(Ad ad) {
    }

    /**
     * Marks the ad as shown both globally and on the manager held in cache.
     */
    @Override 
    public void adDisplayed(Ad ad) {
        AppConfig.appOpenAdShown = true;
        ((AppOpenManager) this.cache).showing = true;
    }

    /**
     * Clears the manager's ad and showing flag. A LauncherActivity is sent on to MainActivity with
     * CLEAR_TOP and finished; other activities stay. This method never resets appOpenAdShown, so
     * once adDisplayed has set it, the reload below is skipped unless other code clears it.
     */
    @Override 
    public void adHidden(Ad ad) {
        AppOpenManager appOpenManager = (AppOpenManager) this.cache;
        appOpenManager.startAppAd = null;
        appOpenManager.showing = false;
        Activity activity = (Activity) this.target;
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(appOpenManager.context).getConsentStatus();
        // A reload needs both no ad shown yet and a consent status of obtained, not required or unknown.
        if (!AppConfig.appOpenAdShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            appOpenManager.loadAd2(activity);
        }
    }

    @Override 
    public void adNotDisplayed(Ad ad) {
        // As after a close: the launcher moves on to MainActivity and a reload follows when
        // consent allows. appOpenAdShown is left as it was.
        adHidden(ad);
    }

    /**
     * Passes the subscription to the slot in guard through replace.
     */
    @Override
    public void onSubscribe(Subscription subscription) {
        ((SubscriptionSlot) this.guard).replace(subscription);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.target).getOutputFormat();
    }

    /**
     * Posts the work to the channel in target instead of handling it inline, so it runs wherever
     * that channel runs its tasks.
     */
    @Override
    public void onProgress(int progress) {
        p task = new p(progress, 7, this);
        ((QueuedChannel) this.target).post(task);
    }

    @Override
    public void onFailure(Throwable error) {
        ErrorTask task = new ErrorTask(1, this, error);
        ((QueuedChannel) this.target).post(task);
    }

    /**
     * A null value maps to position 0.
     */
    @Override
    public void onValue(Object obj) {
        Long l = (Long) obj;
        float position = 0.0f;
        if (l != null) {
            position = (float) l.longValue();
        }
        ((PlayerWidget) this.target).setPosition(position, false, true);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public void setVideoScalingMode(int i) {
        ((MediaCodec) this.target).setVideoScalingMode(i);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.guard;
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((Toolbar) this.target).getContext();
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    /**
     * Below API 21 this indexes the array in guard, while output buffers come from cache.
     */
    @Override
    public ByteBuffer getInputBuffer(int i) {
        if (AndroidSdkInfo.sdkInt >= 21) {
            return ((MediaCodec) this.target).getInputBuffer(i);
        }
        return ((ByteBuffer[]) this.guard)[i];
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.target).setOutputSurface(surface);
    }

    /**
     * Offset and flags are fixed at 0.
     */
    @Override
    public void queueSecureInputBuffer(int index, CryptoData cryptoData, long timeUs) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, timeUs, 0);
    }

    /**
     * Defers the event to the widget's task queue together with the model and session state.
     */
    @Override
    public void onEvent(UiEvent event) {
        UiModel model = (UiModel) this.guard;
        SessionState state = (SessionState) this.cache;
        PlayerWidget widget = (PlayerWidget) this.target;
        widget.taskQueue.enqueue(new EventTask(model, state, widget, event, 1));
    }

    @Override
    public Uri getContentUri() {
        return (Uri) this.target;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) this.target).onComplete();
    }

    /**
     * Resumes after an error: the mapper in cache picks a fallback source, which is subscribed
     * with a callback wrapping this hub. If mapping throws, fatal errors propagate and others
     * reach the observer combined with the original error. A null source is reported as a
     * NullPointerException caused by the original error.
     */
    @Override
    public void onError(Throwable error) {
        CompletionObserver observer = (CompletionObserver) this.target;
        CompletionSource source;
        try {
            source = (CompletionSource) ((ErrorMapper) ((ResumeOnError) this.cache).mapper).apply(error);
        } catch (Throwable mapError) {
            FatalErrors.throwIfFatal(mapError);
            observer.onError(new CombinedException(mapError, error));
            return;
        }
        if (source == null) {
            NullPointerException nullPointerException = new NullPointerException("The CompletableConsumable returned is null");
            nullPointerException.initCause(error);
            observer.onError(nullPointerException);
            return;
        }
        source.subscribe(new MultiCallback(this, 3));
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.cache;
    }

    @Override
    public void onFinished(boolean done) {
        v0_2 task = new v0_2(3, this, done);
        ((QueuedChannel) this.target).post(task);
    }

    /**
     * Drops both buffer arrays before releasing the codec, so any use afterwards fails.
     */
    @Override
    public void release() {
        this.guard = null;
        this.cache = null;
        ((MediaCodec) this.target).release();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    /**
     * Wraps the listener in a relay bound to this hub. The handler decides which thread receives
     * the codec's callbacks.
     */
    @Override
    public void setOnFrameRenderedListener(FrameListener listener, Handler handler) {
        FrameRenderedRelay relay = new FrameRenderedRelay(this, listener, 1);
        ((MediaCodec) this.target).setOnFrameRenderedListener(relay, handler);
    }

    @Override
    public void releaseOutputBufferAt(int i, long renderTimeNs) {
        ((MediaCodec) this.target).releaseOutputBuffer(i, renderTimeNs);
    }

    /**
     * The timeout is 0, so the call returns at once, with a negative index when no input buffer is
     * free.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec) this.target).dequeueInputBuffer(0);
    }

    /**
     * Non-blocking. Repeats while the codec reports INFO_OUTPUT_BUFFERS_CHANGED (-3). Below API 21
     * it also refreshes the array in cache that getOutputBuffer reads. Any other result is
     * returned, other negative info codes included.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int i;
        do {
            MediaCodec mediaCodec = (MediaCodec) this.target;
            i = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            if (i == -3 && AndroidSdkInfo.sdkInt < 21) {
                this.cache = mediaCodec.getOutputBuffers();
                continue;
            }
        } while (i == -3);
        return i;
    }

    /**
     * Sets the icon first, then the description, where 0 falls back to the text in cache.
     */
    @Override
    public void setActionBarUpIndicator(Drawable drawable, int i) {
        ((Toolbar) this.target).setNavigationIcon(drawable);
        setActionBarDescription(i);
    }

    @Override
    public void releaseOutputBuffer(int i, boolean render) {
        ((MediaCodec) this.target).releaseOutputBuffer(i, render);
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return (Drawable) this.guard;
    }

    /**
     * Builds a new object on each call from the context given by target and one value from each
     * provider held in guard and cache.
     */
    @Override
    public Object zza() {
        Context context = ((p1) this.target).a();
        Object fromGuard = ((Provider) this.guard).zza();
        Object fromCache = ((Provider) this.cache).zza();
        return new com.google.android.play.core.assetpacks.k_2(context, (i0_2) fromGuard, (b1_2) fromCache);
    }
}
