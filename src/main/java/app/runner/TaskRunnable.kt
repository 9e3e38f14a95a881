/*
 * Runs one of thirty unrelated jobs chosen by taskType, and reads its inputs from three untyped
 * slots that each branch casts to the types it expects. The jobs include opening a socket
 * transport, rotating outlier-ejection counters, showing an in-app message with its image,
 * toggling constraint-proxy components, checking slider tick spacing and stepping an app bar
 * fling. Several branches only wrap this same instance in another task and submit it to a queue,
 * so the slot contents must stay valid until that task runs. The secondary constructors decide
 * which slot gets which argument, and a branch given slots filled for another type fails with a
 * cast error.
 */
package app.runner

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.s_2
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.r0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.background.systemalarm.ProxyAccess
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.Logger
import com.google.android.material.appbar.AppBarAccess
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.assetpacks.q1_2
import com.google.android.play.core.assetpacks.zzbn
import com.google.firebase.inappmessaging.model.MessageType
import app.dispatch.ThemeHelper
import app.imagecache.ImageCacheHolder
import app.imagecache.ImageCacheManager
import app.playback.EventRouter
import app.radio.bridge.TypedDelegate
import app.tasks.BackgroundTask
import animation.AnimationScheduler
import behavior.ScrollBehavior
import binding.BindingWrapper
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import callbacks.RequestCallback
import collect.ListBuilder
import compat.InsetsState
import compat.ViewHelpers
import consumers.ResultConsumer
import content.ContentItem
import com.bumptech.glide.load.DecodeFormat as DecodeOption
import dispatch.ActionDispatcher
import dispatchqueue.DispatchQueue
import display.ActionListener
import display.DismissListener
import display.ImageCallback
import display.MessageDisplay
import execution.ExecutionListener
import execution.Scheduler
import execution.WorkRequest
import forwarding.ForwardingTask
import framing.ErrorCode
import functions.ValueCallback
import futures.DeliveryTask
import futures.ResultFuture
import headers.Headers
import headers.HeadersBuilder
import headers.ImageUrl
import headers.StringHeader
import imaging.DisplayLog
import imaging.ImageLoadListener
import insets.InsetsCallback
import lifecycle.ActivityTracker
import listener.TokenListener
import loading.ContentLoader
import model.BannerMessage
import model.CardMessage
import model.ImageData
import model.ImageOnlyMessage
import model.MessageAction
import model.ModalMessage
import pipeline.Pipeline
import pipeline.PipelineCallback
import pipeline.PipelineException
import queue.TaskQueue
import reading.FrameReader
import relay.RelayTask
import request.RequestThread
import results.ResultCallback
import rpc.CallContext
import rpc.ConnState
import rpc.Picker
import rpc.RpcMetadata
import rpc.RpcStatus
import rpc.RpcStatusException
import rpc.ScheduledRunnable
import rpc.SecurityInfo
import rpc.SecurityLevel
import rpc.SyncContext
import rpcinternal.AuthorityUtil
import rpcinternal.CallDelivery
import rpcinternal.ChannelHelper
import rpcinternal.CloseDelivery
import rpcinternal.SecurityAttributes
import security.SecurityState
import slider.SliderView
import slideractions.SliderOwner
import streams.Streams
import support.AttributesBuilder
import support.WorkId
import transport.ClientFrameHandler
import transport.EmptySource
import transport.SocketSink
import transport.SocketTransport
import transport.TlsUpgrader
import workqueue.WorkQueue
import wrappers.WrappedTask
import java.net.InetSocketAddress
import java.net.Socket
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLSession

/**
 * taskType is fixed at construction. The three slots stay mutable, and branch 4 overwrites primary
 * with the request thread it starts, so what a slot holds depends on both the type and how far the
 * task has run.
 */
class TaskRunnable(
    val taskType: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
) : Runnable {

    // Waits for the start signal, opens the (optionally proxied and TLS) socket and installs the frame handler.
    private fun startTransport() {
        // Blocks until the latch in secondary reaches zero. An interrupt ends the wait early and
        // sets the thread's interrupted flag again, and the connection attempt still goes ahead.
        try {
            (secondary as CountDownLatch).await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        // Begins as a buffered empty source, so the frame handler installed in the finally block
        // has something to wrap even when connecting fails before any socket exists.
        var source = Streams.buffer(EmptySource())
        // Stays null unless TLS is applied. It later decides both the SSL_SESSION attribute and
        // the security level.
        var session: SSLSession? = null
        try {
            val transport = primary as SocketTransport
            val proxy = transport.proxy
            var socket: Socket
            // With no proxy, the socket connects straight to the transport's address. The port is
            // read again through primary, which is the same transport object.
            if (proxy == null) {
                socket = transport.socketFactory.createSocket(
                    transport.address.address,
                    (primary as SocketTransport).address.port
                )
            } else {
                val proxyAddress = proxy.proxyAddress
                // Only an InetSocketAddress proxy is accepted. Any other kind becomes an
                // RpcStatusException, which the first catch reports through onError with id 0 and
                // INTERNAL_ERROR.
                if (proxyAddress !is InetSocketAddress) {
                    val status = RpcStatus.ERROR.withDescription(
                        "Unsupported SocketAddress implementation "
                                + (primary as SocketTransport).proxy.proxyAddress.javaClass
                    )
                    throw RpcStatusException(status)
                }
                // Opens the socket through the proxy toward the transport's target address,
                // passing the proxy's username and password.
                socket = SocketTransport.createProxiedSocket(
                    transport, proxy.targetAddress, proxyAddress, proxy.username, proxy.password
                )
            }
            val secureTransport = primary as SocketTransport
            val sslSocketFactory = secureTransport.sslSocketFactory
            // TLS is applied only when an SSL socket factory is set. The host given for
            // verification is the host parsed from the authority, or the raw authority when
            // parsing yields no host.
            if (sslSocketFactory != null) {
                val hostnameVerifier = secureTransport.hostnameVerifier
                val authority = secureTransport.authority
                val uri = AuthorityUtil.toUri(authority)
                val sslSocket = TlsUpgrader.upgrade(
                    sslSocketFactory, hostnameVerifier, socket,
                    uri.host ?: authority,
                    (primary as SocketTransport).connectionSpec(),
                    (primary as SocketTransport).tlsConfig
                )
                // Replaces the plain socket, so every stream, address and option below uses the
                // TLS socket.
                socket = sslSocket
                session = sslSocket.session
            } else {
                session = null
            }
            // Disables Nagle's algorithm, so small frames are sent without waiting to be merged.
            socket.tcpNoDelay = true
            // From here on the real socket stream replaces the empty source. On success this is
            // the source the finally block hands to the frame handler.
            source = Streams.buffer(Streams.sourceOf(socket))
            (tertiary as SocketSink).connect(Streams.sinkOf(socket), socket)
            // Copies the existing transport attributes and adds the remote address, local address
            // and session before storing the rebuilt set back.
            val connectedTransport = primary as SocketTransport
            val builder = AttributesBuilder(connectedTransport.attributes)
            builder.set(CallContext.REMOTE_ADDRESS, socket.remoteSocketAddress)
            builder.set(CallContext.LOCAL_ADDRESS, socket.localSocketAddress)
            builder.set(CallContext.SSL_SESSION, session)
            // A null session gives SecurityLevel.NONE, and any TLS session gives
            // PRIVACY_AND_INTEGRITY.
            builder.set(
                SecurityAttributes.LEVEL,
                if (session == null) SecurityLevel.NONE else SecurityLevel.PRIVACY_AND_INTEGRITY
            )
            connectedTransport.attributes = builder.build()
        } catch (e: RpcStatusException) {
            (primary as SocketTransport).onError(0, ErrorCode.INTERNAL_ERROR, e.status)
            // Returning still runs the finally block, so even a failed connection ends with a
            // frame handler installed over the empty source.
            return
        } catch (e: Exception) {
            (primary as SocketTransport).onException(e)
            return
        } finally {
            // Runs on success and on both failure paths. On failure the source is still the empty
            // buffer, so the handler has no socket bytes to read.
            val transport = primary as SocketTransport
            transport.frameHandler = ClientFrameHandler(transport, FrameReader(source))
        }
        // Reached only when no exception was thrown, because both catch blocks return.
        synchronized((primary as SocketTransport).lock) {
            if (session != null) {
                SecurityInfo(session)
            }
        }
    }

    /**
     * Dispatches on taskType. Each branch casts the slots it needs, so wrongly filled slots fail
     * here with ClassCastException.
     */
    override fun run() {
        when (taskType) {
            // Outlier detection sweep: primary holds the controller, secondary the ejection config
            // and tertiary the call context.
            0 -> {
                val controller = primary as EjectionController
                // One timestamp is taken from the controller's clock. Both the ejection algorithms
                // and the unejection check below use it, so the whole sweep sees a single "now".
                controller.detectionStart = controller.clock.now()
                // Zeroes each tracker's inactive counters and then swaps them with the active
                // ones. New results start counting from zero, and the last interval's counts move
                // to the other side.
                for (tracker in ((primary as EjectionController).trackers.map as HashMap<*, *>).values) {
                    tracker as AddressTracker
                    val inactive = tracker.inactiveCounter
                    (inactive.successes as AtomicLong).set(0L)
                    (inactive.failures as AtomicLong).set(0L)
                    val active = tracker.activeCounter
                    tracker.activeCounter = tracker.inactiveCounter
                    tracker.inactiveCounter = active
                }
                val config = secondary as EjectionConfig
                val context = tertiary as CallContext
                val builder = ListBuilder()
                // The success-rate algorithm is built with flag 1 and the failure-percentage one
                // with flag 0. Each is added only when its config is set. With neither set, no
                // ejection runs, but the unejection pass below still does.
                if (config.successRateEjection != null) {
                    builder.add(EjectionAlgorithm(config, context, 1))
                }
                if (config.failurePercentageEjection != null) {
                    builder.add(EjectionAlgorithm(config, context, 0))
                }
                // The algorithms run in the order they were added, success-rate first. Both get
                // the same trackers and the same detection start.
                val algorithms = builder.build().listIterator(0)
                while (algorithms.hasNext()) {
                    val algorithm = algorithms.next() as EjectionAlgorithm
                    val current = primary as EjectionController
                    algorithm.eject(current.trackers, current.detectionStart)
                }
                val current = primary as EjectionController
                val trackers = current.trackers
                val detectionStart = current.detectionStart
                for (tracker in (trackers.map as HashMap<*, *>).values) {
                    tracker as AddressTracker
                    // A tracker that is not ejected has its multiplier lowered by one, with zero
                    // as the floor. For example, 3 becomes 2 and 0 stays 0.
                    if (!tracker.isEjected()) {
                        val multiplier = tracker.ejectionMultiplier
                        tracker.ejectionMultiplier = if (multiplier == 0) 0 else multiplier - 1
                    }
                    // Unejects once now passes ejectedAt plus min(base × multiplier, max(base,
                    // max)). For example, base 30, max 300, multiplier 3 and ejectedAt 1000 give
                    // 1000 + min(90, 300) = 1090, so a detection start of 1100 unejects. Taking
                    // max(base, max) keeps the cap from falling below the base time.
                    if (tracker.isEjected()) {
                        val now: Long = detectionStart
                        val maxTime = Math.max(tracker.config.baseEjectionTime, tracker.config.maxEjectionTime)
                        val ejectedAt = tracker.ejectedAt
                        if (now > Math.min(tracker.config.baseEjectionTime * tracker.ejectionMultiplier, maxTime) + ejectedAt) {
                            tracker.uneject()
                        }
                    }
                }
            }
            // Calls c on manager.g with an EventRouter carrying the bundle. Only when that call
            // returns true does it post a task built from the manager and the zzbn in primary to
            // manager.o, and then call zzf. Otherwise nothing else happens.
            1 -> {
                val manager = secondary as com.google.android.play.core.assetpacks.m_2
                val service = manager.g
                val bundle = tertiary as Bundle
                if (service.c(EventRouter(service, bundle)) as Boolean) {
                    manager.o.post(
                        r0_2(manager, primary as zzbn)
                    )
                    (manager.i.zza() as q1_2).zzf()
                }
            }
            // Passes the request in secondary, the object in tertiary and a newly built error to F
            // on primary. The error's values are constants and do not depend on any state.
            2 -> {
                val error = com.vungle.warren.error.a_2(39)
                val downloadError = com.vungle.warren.downloader.a_2(-1, error, 1)
                (primary as com.vungle.warren.downloader.h_2).F(
                    secondary as com.vungle.warren.downloader.k_2,
                    tertiary as com.vungle.warren.downloader.b_2,
                    downloadError
                )
            }
            // Hands the error and then the request to the listener in secondary. No other state is
            // read or changed.
            3 -> {
                val request = primary as com.vungle.warren.downloader.k_2
                val listener = secondary as com.vungle.warren.m_2
                val downloadError = tertiary as com.vungle.warren.downloader.a_2
                listener.a(downloadError, request)
            }
            4 -> {
                // Requests a token for the collected payload on a background handler thread.
                val context = tertiary as Context
                System.currentTimeMillis().toString()
                // The region from ThemeHelper picks the host that the token request is sent to.
                val region = ThemeHelper.region
                val baseUrl = when (region) { 0 -> "https://ssdk-sg.pangle.io"; 1 -> "https://ssdk-va.pangle.io"; else -> "" }
                try {
                    // Gets the payload from meta with code 301. A null or empty payload sets
                    // status 501 and returns from run at once, so the listener is not called on
                    // this path.
                    val payload = com.pgl.ssdk.ces.a_2.meta(301, context, null) as ByteArray?
                    if (payload == null || payload.size <= 0) {
                        SecurityState.statusCode = 501
                        return
                    }
                    // The query carries the app id, a device value from d_2.b and the app version,
                    // along with fixed platform, version and mode parameters.
                    val url = baseUrl + "/ssdk/sd/token?os=android&app_id=" + SecurityState.appId +
                            "&did=" + com.pgl.ssdk.ces.d_2.b() +
                            "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a(context) +
                            "&platform=android&ver=1.0.0.1-rc.1&mode=1"
                    // Sets up the request thread with mode 2, a retry count starting at zero, a
                    // timeout of 10000 and a RequestCallback of kind 1, then attaches the context,
                    // URL and payload.
                    val thread = RequestThread("request")
                    thread.mode = 2
                    thread.retryCount = 0
                    thread.timeout = 10000
                    thread.callback = RequestCallback(thread, 1)
                    thread.context = context
                    thread.url = url
                    thread.body = payload
                    // Stores the thread in primary, which starts out null for this type. The
                    // handler setup below reads the thread back from this slot.
                    primary = thread
                    // The thread is started before the handler is built, because the handler is
                    // bound to that thread's looper.
                    thread.start()
                    val started = primary as RequestThread
                    // Message 1 is the only message this branch sends. The RequestCallback given
                    // to the thread handles it on the request thread.
                    started.handler = Handler((primary as RequestThread).looper, (primary as RequestThread).callback)
                    (primary as RequestThread).handler.sendEmptyMessage(1)
                } catch (th: Throwable) {
                    // Any throwable, including one from building the URL or starting the thread,
                    // sets status 501. The listener is still called afterwards.
                    SecurityState.statusCode = 501
                }
                (secondary as TokenListener?)?.onResult(SecurityState.result())
            }
            5 -> {
                // Retries every ten seconds until the response is 0 or a token string.
                val payload = secondary as ByteArray
                // Passes the stored payload to meta with code 302. The kind of value returned
                // picks one of the three outcomes below.
                val response = com.pgl.ssdk.ces.a_2.meta(302, primary as Context, payload)
                val thread = tertiary as RequestThread
                // An Integer 0 stops the thread. A String is stored as the token and also stops
                // the thread. Both of those set status 200. Any other result, null included, adds
                // one to retryCount and sends message 1 again after 10000 ms, leaving the status
                // as it was. For example, a result of 5 raises retryCount from 0 to 1 and
                // schedules another try.
                if (response !is Int || response != 0) {
                    if (response is String) {
                        thread.retryCount = 0
                        thread.quit()
                        SecurityState.token = response
                    } else {
                        thread.retryCount++
                        thread.handler.sendEmptyMessageDelayed(1, 10000L)
                        return
                    }
                } else {
                    thread.retryCount = 0
                    thread.quit()
                }
                SecurityState.statusCode = 200
            }
            6 -> {
                // Wraps this task as a RelayTask of kind 21 and submits it to the queue in
                // secondary. The slots are read only when that wrapper runs.
                val task = RelayTask(this, 21)
                (secondary as TaskQueue).submit(task)
            }
            7 -> {
                // Wraps this task as a ForwardingTask of kind 20 and submits it to the queue in
                // secondary.
                val task = ForwardingTask(this, 20)
                (secondary as TaskQueue).submit(task)
            }
            8 -> {
                // Binds the current in-app message to its layout, its listeners and its image. It
                // does nothing when the display holds no message.
                val display = primary as MessageDisplay
                if (display.message == null) return
                val activity = secondary as Activity
                val dismissListener = DismissListener(display, activity)
                val listeners: HashMap<Any?, Any?> = HashMap()
                val message = display.message
                val actions = ArrayList<MessageAction?>()
                // Banner, modal and image-only messages give one action each, and a card gives its
                // primary and secondary actions. Any other type gets a placeholder action with
                // null fields, which the loop below treats as a dismiss.
                when (message.type) {
                    MessageType.BANNER -> actions.add((message as BannerMessage).action)
                    MessageType.MODAL -> actions.add((message as ModalMessage).action)
                    MessageType.IMAGE_ONLY -> actions.add((message as ImageOnlyMessage).action)
                    MessageType.CARD -> {
                        val card = message as CardMessage
                        actions.add(card.primaryAction)
                        actions.add(card.secondaryAction)
                    }
                    else -> actions.add(MessageAction(null, null))
                }
                // An action that is null or has an empty actionUrl maps to the shared dismiss
                // listener. Actions that compare equal share one map key, so the later entry
                // replaces the earlier one.
                for (action in actions) {
                    listeners[action] =
                        if (action == null || TextUtils.isEmpty(action.actionUrl)) {
                            DisplayLog.info("No action url found for action. Treating as dismiss.")
                            dismissListener
                        } else {
                            ActionListener(display, action, activity)
                        }
                }
                val binding = tertiary as BindingWrapper
                // Inflation may return a global layout listener. When it does, the listener is
                // attached to the image view's tree observer and also passed to the image
                // callback.
                val layoutListener = binding.inflate(listeners, dismissListener)
                if (layoutListener != null) {
                    binding.imageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
                }
                val shown = display.message
                // In portrait (orientation 1), a card uses its portrait image unless that image
                // lacks a URL, in which case it uses the landscape one. In any other orientation
                // it prefers the landscape image when that has a URL. For example, in landscape
                // with an empty landscape URL, the portrait image is used.
                val imageData: ImageData? =
                    if (shown.type == MessageType.CARD) {
                        val card = shown as CardMessage
                        val orientation = display.application.getResources().getConfiguration().orientation
                        var portrait: ImageData? = card.portraitImage
                        val landscape: ImageData? = card.landscapeImage
                        portrait = if (orientation != 1) {
                            if (landscape != null && !TextUtils.isEmpty(landscape.imageUrl)) landscape else portrait
                        } else {
                            if (portrait == null || TextUtils.isEmpty(portrait.imageUrl)) landscape else portrait
                        }
                        portrait
                    } else {
                        shown.imageData()
                    }
                val callback = ImageCallback(display, binding, activity, layoutListener)
                // With no image URL, the callback proceeds at once and no download starts.
                if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
                    callback.proceed()
                } else {
                    val imageUrl = imageData.imageUrl
                    val loader = display.imageLoader
                    DisplayLog.debug("Starting Downloading Image : " + imageUrl)
                    val headersBuilder = HeadersBuilder()
                    val acceptHeader = StringHeader("image/*")
                    // Copies every header list before the Accept header is added.
                    val copiedHeaders = HashMap<Any?, Any?>(headersBuilder.headers.size)
                    for (entry in headersBuilder.headers.entries) {
                        copiedHeaders[entry.key] = ArrayList(entry.value as Collection<*>)
                    }
                    headersBuilder.headers = copiedHeaders
                    var accepted = headersBuilder.headers["Accept"] as MutableList<Any?>?
                    if (accepted == null) {
                        accepted = ArrayList()
                        headersBuilder.headers["Accept"] = accepted
                    }
                    accepted.add(acceptHeader)
                    // The request URL carries the copied header map, so the headers sent with the
                    // image include the added Accept value.
                    val url = ImageUrl(imageUrl, Headers(headersBuilder.headers))
                    val requests = loader.requests
                    val builder = requests.`as`(Drawable::class.java)
                    builder.load(url)
                    // DiskCacheStrategy.DATA caches the fetched source data rather than decoded
                    // resources, and DecodeFormat.DEFAULT leaves the bitmap format at the
                    // library's default.
                    val request = builder.diskCacheStrategy(CacheStrategy.DATA).format(DecodeOption.DEFAULT)
                    val tracker = s_2(loader, request)
                    val loadListener = ImageLoadListener(display.message, display.callbacks)
                    request.addListener(loadListener)
                    tracker.d = activity.javaClass.simpleName
                    tracker.o()
                    DisplayLog.debug("Downloading Image Placeholder : 2131231323")
                    val imageView = binding.imageView()
                    DisplayLog.debug("Downloading Image Callback : " + callback)
                    // The image view is given to the callback before the request is pointed at it,
                    // so it is already set when the load calls back.
                    callback.imageView = imageView
                    request.into(callback)
                    tracker.c = callback
                    tracker.o()
                }
            }
            9 -> {
                // Wraps this task as a WrappedTask of kind 23 and submits it to the dispatch queue
                // in secondary.
                val task = WrappedTask(this, 23)
                (secondary as DispatchQueue).submit(task)
            }
            10 -> {
                // Wraps this task in an ActionDispatcher of kind 22 and submits it to the dispatch
                // queue in secondary.
                val dispatcher = ActionDispatcher(this, 22)
                (secondary as DispatchQueue).submit(dispatcher)
            }
            11 -> {
                // Asks the loader in secondary to load the content item's key, with results going
                // to the callback in primary.
                val key = (tertiary as ContentItem).key
                val callback = primary as ResultCallback
                (secondary as ContentLoader).load(key, callback)
            }
            12 -> {
                // Wraps this task in a TypedDelegate of kind 0 and submits it to the work queue in
                // secondary.
                val delegate = TypedDelegate(this, 0)
                (secondary as WorkQueue).submit(delegate)
            }
            13 -> {
                // Wraps this task in an ActionDispatcher of kind 28 and submits it to the work
                // queue in secondary.
                val dispatcher = ActionDispatcher(this, 28)
                (secondary as WorkQueue).submit(dispatcher)
            }
            14 -> {
                // Defaults to true, so an interrupted or failed future still reports true to the
                // listener. For example, an ExecutionException gives onExecuted(id, true).
                var booleanValue = true
                try {
                    booleanValue = (primary as ResultFuture).get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                (secondary as ExecutionListener).onExecuted(tertiary as WorkId, booleanValue)
            }
            15 -> {
                // Stores the bytes under the holder's key in the disk cache when usePrimary is set
                // and in the bitmap cache when useSecondary is set. That can mean both caches, one
                // or neither.
                val holder = secondary as ImageCacheHolder
                val key = holder.key
                val options = holder.options
                val usePrimary = options.usePrimary
                val data = primary as ByteArray
                val manager = tertiary as ImageCacheManager
                if (usePrimary) {
                    manager.getDiskCache(options).put(data, key)
                }
                if (options.useSecondary) {
                    manager.getBitmapCache(holder.options).put(data, key)
                }
            }
            16 -> {
                // A missing extra reads as false, so that proxy component is disabled. Each of the
                // four flags enables or disables its own component.
                val handle = primary as BroadcastReceiver.PendingResult
                val context = tertiary as Context
                val intent = secondary as Intent
                try {
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow +
                            "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" +
                            storageNotLow + "), NetworkStateProxy (" + networkState + "), "
                    Logger.get().debug(ProxyAccess.TAG, message)
                    PackageManagerHelper.setComponentEnabled(context, ProxyAccess.BATTERY_NOT_LOW, batteryNotLow)
                    PackageManagerHelper.setComponentEnabled(context, ProxyAccess.BATTERY_CHARGING, batteryCharging)
                    PackageManagerHelper.setComponentEnabled(context, ProxyAccess.STORAGE_NOT_LOW, storageNotLow)
                    PackageManagerHelper.setComponentEnabled(context, ProxyAccess.NETWORK_STATE, networkState)
                } finally {
                    // Finishing the pending broadcast result in finally ends the async broadcast
                    // even when logging or a component update throws.
                    handle.finish()
                }
            }
            17 -> {
                val view = primary as View
                // Passes the view's current width to the callback. A view not yet laid out reports
                // 0.
                val width = view.width
                (tertiary as ValueCallback).invoke(width)
            }
            18 -> {
                val slider = tertiary as SliderView
                if (slider.activeTickMarkDrawable != null || slider.inactiveTickMarkDrawable != null) {
                    // Ticks overlap when the widest tick drawable times the value range exceeds
                    // the slider width. For example, a tick width of 4 and a range of 100 give
                    // 400, which exceeds a width of 300, so the error is reported.
                    val range = slider.maxValue - slider.minValue
                    val activeTickMarkDrawable = slider.activeTickMarkDrawable
                    val activeWidth = activeTickMarkDrawable?.intrinsicWidth ?: 0
                    val inactiveTickMarkDrawable = slider.inactiveTickMarkDrawable
                    val tickWidth = java.lang.Math.max(activeWidth, inactiveTickMarkDrawable?.intrinsicWidth ?: 0)
                    if (tickWidth * range > slider.width) {
                        val owner = primary as SliderOwner
                        val collector = owner.errorCollector
                        if (collector != null) {
                            // Scans the existing errors for the same message, so the overlap error
                            // is added and change listeners are notified no more than once.
                            var reported = false
                            val iterator = collector.errors.listIterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as Throwable).message == "Slider ticks overlap each other.") {
                                    reported = true
                                }
                            }
                            if (!reported) {
                                val current = owner.errorCollector
                                if (current != null) {
                                    current.errors.add(Throwable("Slider ticks overlap each other."))
                                    current.notifyChanged()
                                }
                            }
                        }
                    }
                }
            }
            19 -> {
                val tracker = ActivityTracker.instance
                // Acts only while the tracker has a current activity: it posts a BackgroundTask of
                // kind 3 to that activity's handler. The type-19 constructor leaves tertiary null,
                // so no pending future is removed unless the slot was filled later.
                if (tracker.current != null) {
                    tracker.current.handler().post(BackgroundTask(this, 3))
                    val future = tertiary as ScheduledFuture<*>?
                    if (future != null) {
                        (primary as AnimationScheduler).pending.remove(future)
                    }
                }
            }
            20 -> {
                val child = tertiary as View?
                if (child != null) {
                    val behavior = primary as ScrollBehavior
                    val scroller = behavior.scroller
                    if (scroller != null) {
                        // While the scroller is still running, the offset moves to the scroller's
                        // current Y and this same task is posted for the next animation frame.
                        // Each frame therefore runs this branch again until the fling ends.
                        val computeScrollOffset = scroller.computeScrollOffset()
                        val parent = secondary as CoordinatorLayout
                        if (computeScrollOffset) {
                            behavior.setOffset(parent, child, behavior.scroller.currY)
                            child.postOnAnimation(this)
                        } else {
                            // Once the fling ends, the behavior and child are cast to the app bar
                            // types. The lifted state is recomputed from the parent's first
                            // scrolling child only when lift-on-scroll is on.
                            val baseBehavior = behavior as AppBarLayout.Behavior
                            val appBarLayout = child as AppBarLayout
                            AppBarAccess.onFlingFinished(baseBehavior, parent, appBarLayout)
                            if (appBarLayout.isLiftOnScroll) {
                                AppBarAccess.setLiftedState(appBarLayout, AppBarAccess.shouldLift(appBarLayout, AppBarAccess.findFirstScrollingChild(parent)))
                            }
                        }
                    }
                }
            }
            21 -> {
                (primary as SyncContext).execute(secondary as ScheduledRunnable)
            }
            22 -> {
                // If the callable throws, the result stays null and is still delivered. The
                // consumer receives it on the handler's thread through a DeliveryTask of kind 26.
                var result: Any? = null
                try {
                    result = (secondary as Callable<*>).call()
                } catch (e: Exception) {
                }
                val consumer = tertiary as ResultConsumer
                (primary as Handler).post(DeliveryTask(26, consumer, result))
            }
            23 -> {
                (primary as CallDelivery).listener.onHeaders(secondary as CallContext, tertiary as RpcMetadata)
            }
            24 -> {
                (primary as CloseDelivery).listener.onClose(secondary as RpcStatus, tertiary as RpcMetadata)
            }
            25 -> {
                val helper = primary as ChannelHelper
                val channel = helper.channel
                // Acts only if this helper is still the channel's active one, so updates from a
                // replaced helper are dropped. SHUTDOWN still installs the picker but neither logs
                // nor changes the channel state.
                if (helper === channel.activeHelper) {
                    val picker = secondary as Picker
                    channel.picker = picker
                    channel.transportSelector.updatePicker(picker)
                    val state = tertiary as ConnState
                    if (state != ConnState.SHUTDOWN) {
                        helper.channel.logger.log(2, "Entering {0} state with picker: {1}", state, picker)
                        helper.channel.stateManager.setState(state)
                    }
                }
            }
            26 -> {
                (secondary as Scheduler).target.dispatch(tertiary as WorkRequest, primary as s_2)
            }
            // Runs the socket setup on the calling thread, which first blocks on the latch.
            27 -> startTransport()
            28 -> {
                // The insets callback is set on the view before the animator starts, so it is in
                // place for the animator's first update.
                val callback = tertiary as InsetsCallback
                ViewHelpers.setCallback(secondary as View, callback)
                (primary as ValueAnimator).start()
            }
            else -> {
                // Every taskType outside 0 to 28 lands here. It runs secondary through the
                // pipeline. On success with no callback it returns. On a PipelineException it
                // hands the callback and exception to the executor. On success with a callback it
                // queues a BackgroundTask of kind 25.
                val callback = tertiary as PipelineCallback?
                val pipeline = primary as Pipeline
                try {
                    Pipeline.process(pipeline, secondary)
                    if (callback == null) return
                } catch (e: PipelineException) {
                    if (callback != null) {
                        pipeline.executor.execute(BackgroundTask(callback, e))
                    }
                    return
                }
                pipeline.executor.execute(BackgroundTask(this, 25))
            }
        }
    }

    override fun toString(): String {
        // Only type 21 gets a custom description, built from the runnable in tertiary. Every other
        // type uses the default.
        return if (taskType == 21) {
            "${(tertiary as Runnable)}(scheduled in SynchronizationContext)"
        } else {
            super.toString()
        }
    }

    /**
     * Creates a task of the given type with all three slots null.
     */
    constructor(type: Int) : this(type, null, null, null)

    // Same slots as the primary constructor, taken in the order secondary, tertiary, primary.
    constructor(type: Int, a: Any?, b: Any?, c: Any?, @Suppress("UNUSED_PARAMETER") dummy: Boolean) : this(type) {
        secondary = a
        tertiary = b
        primary = c
    }

    /**
     * Type 4: the context goes in tertiary and the listener in secondary. primary stays null until
     * the request thread is started.
     */
    constructor(context: Context, listener: TokenListener?) : this(4, null, listener, context)

    /**
     * Type 5: the context goes in primary, the payload in secondary and the request thread in
     * tertiary.
     */
    constructor(payload: ByteArray, context: Context, thread: RequestThread) : this(5, context, payload, thread)

    /**
     * Type 19: the scheduler goes in primary and the animator in secondary. tertiary stays null.
     */
    constructor(scheduler: AnimationScheduler, animator: ObjectAnimator) : this(19, scheduler, animator, null)

    /**
     * Type 28: the animator goes in primary, the view in secondary and the callback in tertiary.
     * The insets state is not stored.
     */
    constructor(
        view: View,
        @Suppress("UNUSED_PARAMETER") insets: InsetsState,
        callback: InsetsCallback,
        animator: ValueAnimator
    ) : this(28, animator, view, callback)
}
