/*
 * Packs many small unrelated jobs into one Runnable. The int kind given at construction picks one
 * branch of run, and target and payload hold the two objects that branch casts and works on. Kinds
 * 0 through 28 each do their work and return. Their jobs include resuming continuations from
 * futures, running HTTP calls, answering billing listeners, draining an asset extraction queue,
 * relaying ad SDK callbacks, saving events, and delivering signal and loader results. Any other
 * kind treats target as a Runnable and payload as a LimitedQueue, and drains that queue in the
 * trailing loop. Callers must pass objects of the types the chosen kind casts to, or run throws
 * ClassCastException.
 */
package app.core;

import app.dispatch.Callback;
import app.dispatch.DispatchCallable;
import app.dispatch.Response;

import app.dispatch2.BillingListHandler;
import app.dispatch2.BillingResultHandler;

import app.http.HttpCall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Worker;

import app.view.ResumeValue;

import ads.AdHolder;

import async.Continuation;
import async.Dispatcher;
import async.ExceptionHandling;

import collect.SignalCollection;

import com.adcolony.sdk.w3_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.d1_2;
import com.google.android.play.core.assetpacks.f0_2;
import com.google.android.play.core.assetpacks.f1_2;
import com.google.android.play.core.assetpacks.g0_2;
import com.google.android.play.core.assetpacks.g1_2;
import com.google.android.play.core.assetpacks.k1_2;
import com.google.android.play.core.assetpacks.m_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.q1_2;
import com.google.android.play.core.assetpacks.t0_2;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.g2_2;
import com.vungle.warren.h1_2;
import com.vungle.warren.k0_2;
import com.vungle.warren.m0_2;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.u_2;
import com.vungle.warren.n0_2;
import com.vungle.warren.utility.d_2;
import com.vungle.warren.x0_2;

import context.EmptyContext;

import extraction.ExtractionTask;

import format.Describer;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import loader.BackgroundLoad;

import net.HttpResponse;

import org.json.JSONObject;

import persistence.Persistor;
import persistence.StoreException;

import scheduling.LimitedQueue;

import androidx.work.impl.utils.futures.SettableFuture;

import signals.SignalCallback;

/** Runnable that performs one of several small jobs, selected by {@code kind}. */
public final class DispatchTask implements Runnable {
  /**
   * Values 0 to 28 select a case in run; any other value falls through to the queue-draining loop
   * after the switch.
   */
  public final int kind;
  /**
   * Not final because the trailing loop in run replaces it with each next queued Runnable, so a
   * re-dispatched instance resumes at the task that has not yet run.
   */
  public Object target;
  public final Object payload;

  public DispatchTask(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  // Same as above, with the two objects given in the opposite order.
  public DispatchTask(int kind, Object payload, Object target, boolean keepOld) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /**
   * Every case ends in its own return, so only kinds outside 0 to 28 reach the code after the
   * switch.
   */
  @Override
  public void run() {
    switch (this.kind) {
      case 0: {
        TaggedHolder holder = (TaggedHolder) this.payload;
        ((ArrayList) (holder.payload)).clear();
        return;
      }

      case 1: {
        Continuation continuation = (Continuation) this.target;
        ListenableFuture future = (ListenableFuture) this.payload;
        try {
          // future.get() blocks until the future finishes, so this branch should run only once the
          // future is done or on a thread that may wait.
          continuation.resumeWith(future.get());
        } catch (Throwable e) {
          // Future.get wraps a failure in an ExecutionException, so the cause is unwrapped to hand
          // the real error to the continuation; if there is no cause, the caught throwable itself
          // is used.
          Throwable cause = e.getCause();
          if (cause == null) {
            cause = e;
          }
          // A cancelled future cancels the continuation instead of resuming it with a failure
          // result.
          if (e instanceof CancellationException)
            continuation.cancel(cause);
          else continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
        }
        return;
      }

      case 2: {
        SettableFuture result = (SettableFuture) this.target;
        Worker listenableWorker = (Worker) this.payload;
        try {
          result.set(listenableWorker.getForegroundInfoAsync().get());
        } catch (Throwable e) {
          // The throwable from get is stored as it was caught, so a failure inside the
          // foreground-info future arrives wrapped, unlike the unwrapping in case 1.
          result.setException(e);
        }
        return;
      }

      case 3: {
        Continuation continuation = (Continuation) this.target;
        ResumeValue value = (ResumeValue) this.payload;
        continuation.resume(value);
        return;
      }

      case 4: {
        Callback callback = (Callback) this.target;
        HttpCall httpCall = (HttpCall) this.payload;

        try {
          Response response = httpCall.execute();
          // A null response from execute is turned into an IOException, so the callback always
          // gets either download or onFailure once execute returns.
          if (response == null) {
            callback.onFailure(new IOException("response is null"));
          } else {
            callback.download(response);
          }
        } catch (IOException e) {
          // Only IOException is caught here; any other exception from execute or from the callback
          // propagates out of run.
          e.printStackTrace();
          callback.onFailure(e);
        }
        return;
      }

      case 5: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        SkuDetailsResponseListener skuDetailsResponseListener = (SkuDetailsResponseListener) this.payload;
        // Cases 5 to 8 and 10 share one pattern: take the fixed result b0_2.m and pass k a value
        // built by z_2.a from 24, a per-case code and that result. Then answer the listener with
        // the same result and no data: null here and in case 7, an empty zzai in case 6, and a new
        // empty ArrayList in case 8.
        BillingResult result = b0_2.m;
        billingClient.k(z_2.a(24, 8, result));
        skuDetailsResponseListener.onSkuDetailsResponse(result, null);
        return;
      }

      case 6: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) this.payload;
        BillingResult result = b0_2.m;
        billingClient.k(z_2.a(24, 9, result));
        zzai emptyPurchases = zzai.zzk();
        purchasesResponseListener.onQueryPurchasesResponse(result, emptyPurchases);
        return;
      }

      case 7: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        PurchaseHistoryResponseListener purchaseHistoryResponseListener = (PurchaseHistoryResponseListener) this.payload;
        BillingResult result = b0_2.m;
        billingClient.k(z_2.a(24, 11, result));
        purchaseHistoryResponseListener.onPurchaseHistoryResponse(result, null);
        return;
      }

      case 8: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        BillingListHandler listHandler = (BillingListHandler) this.payload;
        BillingResult result = b0_2.m;
        billingClient.k(z_2.a(24, 7, result));
        ArrayList emptyList = new ArrayList();
        listHandler.onResult(result, emptyList);
        return;
      }

      case 9: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        BillingResult billingResult = (BillingResult) this.payload;
        // The listener is read from billingClient.d.c on each run. When it is absent, the update
        // is logged and dropped rather than delivered.
        if ((PurchasesUpdatedListener) billingClient.d.c != null) {
          ((PurchasesUpdatedListener) billingClient.d.c).onPurchasesUpdated(billingResult, null);
        } else {
          zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
        }
        return;
      }

      case 10: {
        com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.target;
        BillingResultHandler resultHandler = (BillingResultHandler) this.payload;
        BillingResult result = b0_2.m;
        billingClient.k(z_2.a(24, 3, result));
        resultHandler.onResult(result);
        return;
      }

      case 11: {
        Future future = (Future) this.target;
        Runnable runnable = (Runnable) this.payload;
        // Acts only on a future that is still running. cancel(true) lets the running thread be
        // interrupted. The optional runnable runs only when this cancellation happened, never for
        // a future that already finished.
        if (!future.isDone() && !future.isCancelled()) {
          future.cancel(true);
          zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
          if (runnable != null) {
            runnable.run();
          }
        }
        return;
      }

      case 12: {
        m_2 extractionHost = (m_2) this.target;
        Bundle bundle = (Bundle) this.payload;
        q0_2 stateStore = extractionHost.g;
        // The extraction loop starts only if the state store's c call, given a DispatchCallable of
        // kind 3 with the bundle, returns true.
        if ((Boolean) stateStore.c(new DispatchCallable(3, stateStore, bundle))) {
          g0_2 extractor = extractionHost.h;
          g0_2.k.d("Run extractor loop", new Object[0]);
          // The compareAndSet on j lets only one thread run the loop at a time. A second caller
          // logs and returns while the first keeps draining.
          if (extractor.j.compareAndSet(false, true)) {
            // Runs queued extraction tasks until none is left.
            while (true) {
              ExtractionTask task = null;
              try {
                // If fetching the next task throws f0_2, task stays null, so the loop stops after
                // marking the failed id. The error's id b is used only when it is zero or more.
                task = extractor.i.a();
              } catch (f0_2 e) {
                g0_2.k.e("Error while getting next extraction task: %s", e.getMessage());
                int taskId = e.b;
                if (taskId >= 0) {
                  ((q1_2) extractor.h.zza()).zzi(taskId);
                  extractor.a(taskId, e);
                }
              }
              // j is cleared before leaving, so a later call can start the loop again once the
              // queue is empty.
              if (task == null) {
                extractor.j.set(false);
                break;
              }
              try {
                // Each known task type goes to its own handler field (b to g). An unknown type is
                // logged and skipped, and the loop moves on to the next task.
                if (task instanceof com.google.android.play.core.assetpacks.b0_2) {
                  extractor.b.a((com.google.android.play.core.assetpacks.b0_2) task);
                } else if (task instanceof k1_2) {
                  extractor.c.a((k1_2) task);
                } else if (task instanceof w0_2) {
                  extractor.d.a((w0_2) task);
                } else if (task instanceof z0_2) {
                  extractor.e.a((z0_2) task);
                } else if (task instanceof d1_2) {
                  extractor.f.a((d1_2) task);
                } else if (task instanceof f1_2) {
                  extractor.g.a((f1_2) task);
                } else {
                  g0_2.k.e("Unknown task type: %s", task.getClass().getName());
                }
              } catch (Exception e) {
                // A failing task is reported by its taskId through zzi and a, and the loop then
                // continues with the next task instead of stopping.
                g0_2.k.e("Error during extraction task: %s", e.getMessage());
                ((q1_2) extractor.h.zza()).zzi(task.taskId);
                extractor.a(task.taskId, e);
              }
            }
          } else {
            g0_2.k.i("runLoop already looping; return");
          }
          return;
        } else {
          return;
        }
      }

      case 13: {
        t0_2 service = (t0_2) this.target;
        Intent intent = (Intent) this.payload;
        service.b.a(intent);
        return;
      }

      case 14: {
        a1_2 updater = (a1_2) this.target;
        z0_2 assetPackStateUpdatedTask = (z0_2) this.payload;
        // Reads the task's fields a, c and d and passes them to updater.a.a as (c, d, a); case 15
        // does the same with (d, e, a).
        String packName = (String) assetPackStateUpdatedTask.a;
        long value = assetPackStateUpdatedTask.d;
        updater.a.a(assetPackStateUpdatedTask.c, value, packName);
        return;
      }

      case 15: {
        g1_2 updater = (g1_2) this.target;
        f1_2 assetPackStateUpdatedTask = (f1_2) this.payload;
        String packName = (String) assetPackStateUpdatedTask.a;
        long value = assetPackStateUpdatedTask.e;
        updater.a.a(assetPackStateUpdatedTask.d, value, packName);
        return;
      }

      case 16: {
        AdHolder adHolder = (AdHolder) this.payload;
        adHolder.ad.show((Activity) this.target);
        return;
      }

      case 17: {
        com.vungle.warren.j_2 request = (com.vungle.warren.j_2) this.payload;
        com.vungle.warren.o_2 loader = (com.vungle.warren.o_2) request.d;
        Throwable cause = (Throwable) this.target;
        // UnknownHostException is tested first because it is itself an IOException. For example,
        // an UnknownHostException yields code 11, a plain IOException yields 20, and any other
        // throwable also yields 11.
        loader.q(
            cause instanceof UnknownHostException
                ? new VungleException(11)
                : cause instanceof IOException ? new VungleException(20) : new VungleException(11),
            ((com.vungle.warren.n_2) request.c).a,
            null);
        return;
      }

      case 18: {
        k0_2 callbackWrapper = (k0_2) this.payload;
        callbackWrapper.a.onError((VungleException) this.target);
        return;
      }

      case 19: {
        k0_2 callbackWrapper = (k0_2) this.payload;
        callbackWrapper.a.onAutoCacheAdAvailable((String) this.target);
        return;
      }

      case 20: {
        m0_2 callbackWrapper = (m0_2) this.payload;
        callbackWrapper.a.onAdLoad((String) this.target);
        return;
      }

      case 21: {
        n0_2 vungleApiClient = ((n0_2) this.payload).c;

        if (vungleApiClient.c != null) {
          // Re-submits work on executor d only when c is set. The four-argument constructor puts
          // the advertisement into target and the client into payload.
          vungleApiClient.d.execute(new DispatchTask(21, vungleApiClient, (Advertisement) this.target, false));
        }
        return;
      }

      case 22: {
        x0_2 settings = (x0_2) this.payload;
        // Stores the Boolean from target under the key "is_coppa" via k_2.d on settings.a.
        com.vungle.warren.utility.k_2.d(settings.a, "is_coppa", (Boolean) this.target);
        return;
      }

      case 23: {
        h1_2 tracker = (h1_2) this.payload;
        try {
          Persistor persistor = tracker.m;
          // A missing persistor or a null event ends the branch quietly; neither is counted.
          if (persistor == null) {
            return;
          }
          com.vungle.warren.model.b0_2 event = (com.vungle.warren.model.b0_2) this.target;
          if (event == null) {
            return;
          }
          persistor.save(event);
          // k counts saved events. For example, with threshold j of 3, the save that brings k to 3
          // loads every stored event and hands the list to h1_2.a. Events saved before that point
          // stay in the store until then.
          tracker.k.incrementAndGet();
          Log.d("h1", "Session Count: " + tracker.k + " " + Describer.describe(event.a));
          // Sends the stored events once enough have been collected.
          if (tracker.k.get() >= tracker.j) {
            // loadAll(...).get() waits for the load to finish on the thread running this task.
            List events = (List) tracker.m.loadAll(com.vungle.warren.model.b0_2.class).get();
            h1_2.a(tracker, events);
            Log.d("h1", "SendData " + tracker.k.toString());
          }
        } catch (StoreException e) {
          // A store failure is logged; the count was not yet incremented if save itself threw.
          g2_2.c("h1", "Could not save event to DB");
        }
        return;
      }

      // Reports play error code 39 to the given callback for the placement held in target.
      case 24: {
        VungleException error = new VungleException(39);
        Vungle.onPlayError((String) this.target, (PlayAdCallback) this.payload, error);
        return;
      }

      case 25: {
        HttpResponse downloadResponse = (HttpResponse) this.target;
        boolean success = downloadResponse.raw.isSuccessful();

        w3_2 nextDirection = (w3_2) this.payload;
        Advertisement advertisement = null;
        // An ad is parsed only from a successful response whose JSON body has an "ad" member.
        // Otherwise advertisement stays null.
        if (success) {
          JsonObject jsonObject = (JsonObject) downloadResponse.body;
          if (jsonObject != null && jsonObject.has("ad")) {
            try {
              JsonObject adJson = jsonObject.getAsJsonObject("ad");
              // advertisement is assigned before the config is attached and v is called. If either
              // of those throws, the parsed ad is still used in the render decision below.
              advertisement = new Advertisement(adJson);
              AdConfig playAdConfig = ((com.vungle.warren.k1_2) nextDirection.g_3).h;
              // Without a play config on the manager, a default AdConfig is attached so the ad
              // never carries a null config.
              if (playAdConfig == null) {
                advertisement.x = new AdConfig();
              } else {
                advertisement.x = playAdConfig;
              }
              com.vungle.warren.k1_2 playManager = (com.vungle.warren.k1_2) nextDirection.g_3;
              playManager.g_3.v(advertisement, playManager.c, 0);
            } catch (IllegalArgumentException e) {
              g2_2.b("Vungle#playAd", "streaming ads IllegalArgumentException");
              Log.v(Vungle.TAG, "Will Play Ad did not respond with a replacement. Move on.");
            } catch (Exception e) {
              g2_2.c(
                  "Vungle#playAd",
                  "streaming ads Exception :" + e.getLocalizedMessage());
              Log.e(Vungle.TAG, "Error using will_play_ad!", e);
            }
          }
        }

        boolean canPlayAd = nextDirection.b;
        u_2 adModel = (u_2) nextDirection.d;
        com.vungle.warren.p playRequest = (com.vungle.warren.p) nextDirection.c;
        com.vungle.warren.k1_2 playManager = (com.vungle.warren.k1_2) nextDirection.g_3;

        // When b is set, the downloaded ad is required: a null one reports error code 1, and a
        // parsed one is rendered. When b is false, the ad held in nextDirection.f is rendered
        // whatever the download returned.
        if (canPlayAd) {
          if (advertisement == null) {
            String placementId = playManager.c;
            VungleException error = new VungleException(1);
            Vungle.onPlayError(placementId, playManager.f, error);
          } else {
            Vungle.renderAd(playRequest, playManager.f, adModel, advertisement);
          }
        } else {
          Vungle.renderAd(
              playRequest,
              playManager.f,
              adModel,
              (Advertisement) nextDirection.f);
        }
        return;
      }

      case 26: {
        com.vungle.warren.utility.f_2 monitor = (com.vungle.warren.utility.f_2) this.payload;

        // Removes any pending post of this same task from handler h before cleaning up, so it will
        // not run again.
        monitor.h.removeCallbacks(this);
        WeakReference<d_2> reference = (WeakReference<d_2>) this.target;
        // The provider is held weakly; if it has already been collected, there is nothing left to
        // unregister.
        d_2 networkProvider = reference.get();
        if (networkProvider != null) {
          // Removes the provider's entry from map g, and also removes the runnable mapped to it
          // from collection f.
          com.vungle.warren.utility.e_2 monitorRunnable =
              (com.vungle.warren.utility.e_2) monitor.g.remove(networkProvider);
          if (monitorRunnable != null) {
            monitor.f.remove(monitorRunnable);
          }
        }
        return;
      }

      case 27: {
        SignalCollection signalManager = (SignalCollection) this.payload;
        HashMap<String, String> signals = (HashMap<String, String>) signalManager.signals;
        SignalCallback signalCallback = (SignalCallback) this.target;
        // A non-empty signal map is sent as a JSON object string. An empty map with no error
        // reports success with an empty string, and only a stored error reports failure.
        if (signals.size() > 0) {
          signalCallback.onSignalsCollected(new JSONObject(signals).toString());
        } else {
          String err = (String) signalManager.error;
          if (err == null) {
            signalCallback.onSignalsCollected("");
          } else {
            signalCallback.onSignalsCollectionFailed(err);
          }
        }
        return;
      }

      case 28: {
        BackgroundLoad loadTask = (BackgroundLoad) this.payload;
        Object result = this.target;
        // The cancelled flag decides which loader callback receives the result; status is set to 3
        // afterward in both cases.
        if (loadTask.cancelled.get()) {
          loadTask.loader.dispatchOnCancelled(loadTask, result);
        } else {
          loadTask.loader.dispatchOnLoadComplete(loadTask, result);
        }
        loadTask.status = 3;
        return;
      }

    }

    // Runs queued tasks; after 16 of them, hands itself back to the dispatcher when it asks for it.
    LimitedQueue tasks;
    Dispatcher dispatcher;
    int counter = 0;
    // Each pass runs the current target, then fetches the next task. An empty queue ends run with
    // no re-dispatch.
    while (true) {
      try {
        ((Runnable) (this.target)).run();
      } catch (Throwable e) {
        // A throwing task is passed to ExceptionHandling with EmptyContext, so one failure does
        // not stop the remaining queued tasks.
        ExceptionHandling.handle(EmptyContext.INSTANCE, e);
      }
      tasks = (LimitedQueue) this.payload;
      Runnable next = tasks.nextTask();
      if (next == null) {
        return;
      }
      this.target = next;
      ++counter;
      // The dispatcher is first asked after the 16th task has run. The counter is never reset, so
      // from then on it is asked after every task. If it answers yes, the loop stops with target
      // already set to the next unrun task.
      if (counter >= 16) {
        dispatcher = tasks.dispatcher;
        if (dispatcher.needsDispatch()) {
          break;
        }
      }
    }
    // Hands this instance back to the dispatcher together with the queue, so the remaining tasks
    // continue in a later dispatch, starting with the task now in target.
    dispatcher.dispatch(tasks, this);

  }


}
