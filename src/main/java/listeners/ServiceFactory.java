/*
 * Acts as several small factories, with the type number fixed at construction choosing the branch
 * in each method. consume, createExtractorConstructor, fromBundle and createComponent each switch
 * on that number and send every unmatched value to their default branch, so a type meant for one
 * method still gives a result from the others. release and onCancel do nothing.
 */
package listeners;

import android.net.Uri;
import android.os.Bundle;

import bc.EmptyImmutableList;

import com.adcolony.sdk.ComponentContainer;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import na.ImmutableListFactory;

import q8.BundleCreator;
import q8.BundleRestorer;
import q8.MediaItemType;

import sc.ComponentFactory;

import tc.SharedNoOpComponent;

import v8.ExtractorFactory;
import v8.ExtractorInitializer;

import v9.MediaItemGroup;
import v9.MediaItemList;
import v9.ReleasableHolder;

import w9.AdGroupState;

import x8.ExtractorType;

import util.ServiceFactoryContract;

public final class ServiceFactory implements ServiceFactoryContract, ComponentFactory, ExtractorFactory, BundleCreator {

    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    @Override
    public void release() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Type 9 treats the argument as an extractor initializer and runs it; every other type expects
     * a holder and releases its resource, so a mismatched argument throws ClassCastException.
     */
    public void consume(Object iterator) {
        switch (this.type) {
            case 9:
                ((ExtractorInitializer) iterator).initialize();
                return;
            default:
                ((ReleasableHolder) iterator).resource.release();
                return;
        }
    }

    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            // Type 17 asks the FLAC library through reflection whether it is available and returns
            // the extractor's constructor taking one int, or null when it is not; lookup failures,
            // such as an absent class, propagate as the declared exceptions.
            case 17:
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(ExtractorType.class).getConstructor(Integer.TYPE) : null;
            default:
                // Every other type returns the MIDI extractor's no-argument constructor.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ExtractorType.class).getConstructor();
        }
    }

    @Override
    public Object fromBundle(Bundle bundle) {
        switch (this.type) {
            case 12:
                // A missing items list becomes an empty group, and a missing id becomes an empty
                // string.
                ArrayList arrayList = bundle.getParcelableArrayList(MediaItemGroup.FIELD_ITEMS);
                return new MediaItemGroup(bundle.getString(MediaItemGroup.FIELD_ID, ""), (MediaItemType[]) (arrayList == null ? EmptyImmutableList.EMPTY : ImmutableListFactory.fromBundleList(MediaItemType.CREATOR, arrayList)).toArray(new MediaItemType[0]));
            case 13:
                ArrayList arrayList2 = bundle.getParcelableArrayList(MediaItemList.FIELD_GROUPS);
                // Without a groups list, the no-argument MediaItemList is built.
                return arrayList2 == null ? new MediaItemList() : new MediaItemList((MediaItemGroup[]) ImmutableListFactory.fromBundleList(MediaItemGroup.CREATOR, arrayList2).toArray(new MediaItemGroup[0]));
            case 14:
                // The real AdPlaybackState restores itself; its constructor and keys are private.
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            default:
                // Missing arrays become empty arrays, while absent time, count and offset values
                // read as 0 and the server-side flag as false, which are the Bundle defaults.
                ArrayList arrayList4 = bundle.getParcelableArrayList(AdGroupState.FIELD_URIS);
                int[] intArray = bundle.getIntArray(AdGroupState.FIELD_STATES);
                long[] longArray = bundle.getLongArray(AdGroupState.FIELD_DURATIONS_US);
                return new AdGroupState(bundle.getLong(AdGroupState.FIELD_TIME_US), bundle.getInt(AdGroupState.FIELD_COUNT), bundle.getInt(AdGroupState.FIELD_ORIGINAL_COUNT), intArray == null ? new int[0] : intArray, arrayList4 == null ? new Uri[0] : (Uri[]) arrayList4.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, bundle.getLong(AdGroupState.FIELD_CONTENT_RESUME_OFFSET_US), bundle.getBoolean(AdGroupState.FIELD_IS_SERVER_SIDE_INSERTED));
        }
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Types 1 to 3 return the shared executors, 4 a single shared no-op instance, and 5 to 7
        // services built from the container; every other value gets the default transport factory.
        switch (this.type) {
            case 1:
                return ExecutorsRegistrar.BG_EXECUTOR.get();
            case 2:
                return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 3:
                return ExecutorsRegistrar.LITE_EXECUTOR.get();
            case 4:
                return SharedNoOpComponent.INSTANCE;
            case 5:
                return FirebaseInstallationsRegistrar.createInstallations(container);
            case 6:
                return TransportRegistrar.createBackendFactory(container);
            case 7:
                return TransportRegistrar.createLegacyBackendFactory(container);
            default:
                return TransportRegistrar.createDefaultFactory(container);
        }
    }
}
