/*
 * Implements many unrelated callback and adapter interfaces in one final class, with each method
 * serving a different caller. The int mode set at construction matters only in then and apply,
 * which switch on it. Every other method behaves the same for any mode: it forwards its argument
 * to a static helper, logs, throws, or does nothing. The only instance state is mode, so what an
 * instance does depends on which interface method the caller invokes and, for those two methods,
 * on mode.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import app.bundle.BundleCreator;
import app.bundle.BundleRestorer;
import app.components.ComponentSource;
import app.encoding.Encoders;
import app.errors.CancelListener;
import app.failures.FailureListener;
import app.function.Transform;
import app.messages.MessageSink;
import app.metadata.FrameFilter;
import app.paths.DeleteCounters;
import app.paths.DeleteMode;
import app.paths.PathOps;
import app.payload.Payload;
import app.priority.Prioritized;
import app.priority.PriorityConstants;
import app.dispatch3.DispatchingAdapter;
import app.registry.RegistryEntry;
import app.registry.RegistryPublisher;
import app.supply.ValueSupplier;
import app.template.TemplateHub;

import com.adcolony.sdk.n3_2;
import com.applovin.impl.qb_2;
import com.applovin.impl.ql_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.ur_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.z_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.monetization.ads.exo.drm.v_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.wortise.ads.c4_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class CallbackHub implements BundleCreator, ValueSupplier, Continuation, Transform, Prioritized, ComponentSource, CancelListener, qb_2.b_2, MessageSink, z_2, com.monetization.ads.exo.drm.g.b_2, com.monetization.ads.exo.drm.m_2.c_2, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FailureListener, OnSuccessListener, FrameFilter, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Selects the branch taken in then and apply. It is set once in the constructor and no other
     * method reads it.
     */
    public final int mode;

    public CallbackHub(int i) {
        this.mode = i;
    }

    @Override
    public final com.monetization.ads.exo.drm.m_2 a(UUID uuid) {
        // Passes the UUID unchanged to a static factory and returns what that factory builds; mode
        // plays no part.
        return com.monetization.ads.exo.drm.n_2.d(uuid);
    }

    @Override
    public final Object then(Task task) {
        // The task is never inspected. Mode 2 yields the boxed Integer 403 and every other mode
        // yields -1, so the continuation's result depends only on how this instance was
        // constructed.
        switch (this.mode) {
            case 2:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final int getPriority() {
        // Reports Integer.MAX_VALUE for every instance and every mode.
        int i = PriorityConstants.base;
        return Integer.MAX_VALUE;
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        // Hands the invocation straight to a static entry point without looking at it.
        SharedInstances.a(invocation);
    }

    @Override
    public final Object onBatchRestore(n3_2 container) {
        // Builds a publisher from every RegistryEntry the container yields, paired with the
        // process-wide DispatchingAdapter.
        Set E = container.E(RegistryEntry.class);
        DispatchingAdapter dispatchingAdapter = DispatchingAdapter.instance;
        if (dispatchingAdapter == null) {
            // The unlocked read lets later calls skip the lock once the adapter exists. The second
            // read inside the lock means two threads that both saw null still create only one
            // instance.
            synchronized (DispatchingAdapter.class) {
                dispatchingAdapter = DispatchingAdapter.instance;
                if (dispatchingAdapter == null) {
                    dispatchingAdapter = new DispatchingAdapter();
                    DispatchingAdapter.instance = dispatchingAdapter;
                }
            }
        }
        return new RegistryPublisher(E, dispatchingAdapter);
    }

    @Override
    public final Object apply(Object obj) {
        // Mode picks the conversion. An argument of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.mode) {
            case 4: {
                Payload payload = (Payload) obj;
                // getClass serves as a null check: a null payload, or a null encoder two lines
                // down, throws NullPointerException before any bytes are written.
                payload.getClass();
                TemplateHub templateHub = Encoders.encoder;
                templateHub.getClass();
                // Each call writes into a fresh stream, so the returned array holds only this
                // payload's bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    templateHub.encodeObject(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                    // encoding failures leave the output as far as it got
                }
                return byteArrayOutputStream.toByteArray();
            }
            // Modes 9 through 18 each route the ql_2 argument to a different static method on b_2.
            // Every mode other than 4 and 9 through 18 falls through to the default branch.
            case 9:
                return com.applovin.impl.sdk.ad.b_2.y((ql_2) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.H((ql_2) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.N((ql_2) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.D((ql_2) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.Q((ql_2) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.C((ql_2) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.R((ql_2) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.x((ql_2) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.G((ql_2) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.E((ql_2) obj);
            default:
                return AppLovinNativeAdImpl.x((ql_2) obj);
        }
    }

    @Override
    public final void release() {
        v_2.a();
    }

    @Override
    public final void a(Object obj) {
        // Expects an ad view object; any other type fails the cast with ClassCastException.
        ur_2.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public BundleRestorer fromBundle(Bundle bundle) {
        // Rebuilds a SubtitleCue from a bundle. Each absent optional key falls back to a sentinel:
        // the negated largest float for float fields, Integer.MIN_VALUE for int fields, and 0 for
        // shear.
        CharSequence charSequence = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
        if (charSequence == null) {
            charSequence = null;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_ALIGNMENT);
        if (alignment == null) {
            alignment = null;
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment == null) {
            multiRowAlignment = null;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
        if (bitmap == null) {
            bitmap = null;
        }
        String str = SubtitleCue.KEY_LINE;
        String str2 = SubtitleCue.KEY_LINE_TYPE;
        float f;
        int i;
        // the line value is only used when its type is present too
        if (bundle.containsKey(str) && bundle.containsKey(str2)) {
            f = bundle.getFloat(str);
            i = bundle.getInt(str2);
        } else {
            f = -3.4028235E38f;
            i = Integer.MIN_VALUE;
        }
        String str3 = SubtitleCue.KEY_LINE_ANCHOR;
        int i2 = bundle.containsKey(str3) ? bundle.getInt(str3) : Integer.MIN_VALUE;
        String str4 = SubtitleCue.KEY_POSITION;
        float f2 = bundle.containsKey(str4) ? bundle.getFloat(str4) : -3.4028235E38f;
        String str5 = SubtitleCue.KEY_POSITION_ANCHOR;
        int i3 = bundle.containsKey(str5) ? bundle.getInt(str5) : Integer.MIN_VALUE;
        String str6 = SubtitleCue.KEY_TEXT_SIZE;
        String str7 = SubtitleCue.KEY_TEXT_SIZE_TYPE;
        float f3;
        int i4;
        // Text size and its type are read as a pair, as with line and line type. If either key is
        // missing, both fall back to sentinels.
        if (bundle.containsKey(str6) && bundle.containsKey(str7)) {
            f3 = bundle.getFloat(str6);
            i4 = bundle.getInt(str7);
        } else {
            f3 = -3.4028235E38f;
            i4 = Integer.MIN_VALUE;
        }
        String str8 = SubtitleCue.KEY_SIZE;
        float f4 = bundle.containsKey(str8) ? bundle.getFloat(str8) : -3.4028235E38f;
        String str9 = SubtitleCue.KEY_BITMAP_HEIGHT;
        float f5 = bundle.containsKey(str9) ? bundle.getFloat(str9) : -3.4028235E38f;
        String str10 = SubtitleCue.KEY_WINDOW_COLOR;
        boolean containsKey = bundle.containsKey(str10);
        // This is the color passed on when the bundle has no window color key.
        int i5 = -16777216;
        if (containsKey) {
            i5 = bundle.getInt(str10);
        }
        // The windowColorSet argument is true only when the color key exists and the set flag is
        // stored as true. A bundle with a color but no set flag still passes the color value,
        // marked as unset.
        if (!bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)) {
            containsKey = false;
        }
        String str11 = SubtitleCue.KEY_VERTICAL_TYPE;
        int i7 = bundle.containsKey(str11) ? bundle.getInt(str11) : Integer.MIN_VALUE;
        String str12 = SubtitleCue.KEY_SHEAR;
        // Arguments follow the SubtitleCue constructor order. The text size type comes before the
        // text size value, whereas the line value comes before the line type.
        return new SubtitleCue(charSequence, alignment, multiRowAlignment, bitmap, f, i, i2, f2, i3, i4, f3, f4, f5, containsKey, i5, i7, bundle.containsKey(str12) ? bundle.getFloat(str12) : 0.0f);
    }

    // Deletes the file and fails when nothing was there to delete.
    public void checkFileExists(Object obj) throws IOException {
        File file = (File) obj;
        // A null argument reaches this check and throws NullPointerException with the message
        // "file". A non-File argument fails the cast first.
        Objects.requireNonNull(file, "file");
        DeleteCounters counters;
        try {
            // Deletes using the path options in LINK_OPTIONS and overrides read-only attributes.
            // Any IOException is rethrown with the file named in the message.
            counters = PathOps.delete(file.toPath(), PathOps.LINK_OPTIONS, DeleteMode.OVERRIDE_READ_ONLY);
        } catch (IOException e) {
            throw new IOException("Cannot delete file: " + file, e);
        }
        // The call succeeds when at least one directory or one file was counted as deleted, so a
        // deletion counted only in dirCounter also passes.
        if (counters.dirCounter.value < 1L && counters.fileCounter.value < 1L) {
            throw new FileNotFoundException("File does not exist: " + file);
        }
    }

    @Override
    public final void logMessage(String str) {
        c4_2.b(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a String; any other type throws ClassCastException before
        // anything is logged.
        String str = (String) obj;
        Log.d("FIAM.Headless", "Starting InAppMessaging runtime with Installation ID " + str);
    }

    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    /**
     * Cancellation produces no action and no logging.
     */
    @Override
    public final void onCanceled(Exception exc) {
    }

    /**
     * Failures are swallowed here: the exception is neither logged nor rethrown.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Only the form error's message is logged, at error level.
        Log.e("GDPRChecker", "onFailedToUpdateConsentInfo: " + formError.getMessage());
    }

    @Override
    public final Object get() {
        // Always throws, so this instance never supplies a value.
        throw new IllegalStateException();
    }

    @Override
    public boolean isMatchingCode(int i, int i2, int i3, int i4, int i5) {
        // True when the second to fourth arguments equal 67, 79, 77 and the fifth equals 77, or
        // when they equal 77, 76, 76 and the fifth equals 84. When the first argument is 2, the
        // fifth is not checked, so (2, 67, 79, 77, 0) matches while (1, 67, 79, 77, 0) does not.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }
}
