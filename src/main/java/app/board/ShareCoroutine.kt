/*
 * A suspend function object that runs one of many unrelated blocks, picked by an integer kind. The
 * blocks cover decrypting a protected envelope, finishing a billing purchase, tearing down an
 * audio recording, printing, sharing text or files, posting to an HTTP API, and several UI and
 * flow helpers. The four untyped slots hold each block's inputs, so the slot order each secondary
 * constructor writes must match the casts in the block that kind selects. invoke reads kind on
 * every call and passes its argument only to the blocks that take one. Nothing is shared between
 * calls except the captured slots.
 */
package app.board

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.work.impl.WorkDatabase_Impl

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import ia.a
import la.b
import la.g
import la.j
import y0.w

/**
 * One suspendable block per [kind]; the four values are what that block works on.
 */
class ShareCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null. Used for kinds whose block reads only second to fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(null, second, third, fourth, kind)

    /**
     * Slot order differs from parameter order: uri goes to second and format to third, which is
     * where shareFile casts them.
     */
    constructor(bridge: NativeBridge, format: String, uri: Uri, call: BridgeCall) :
        this(bridge, uri, format, call, 5)

    /**
     * Kind 2 (discardRecording) reads only fourth.
     */
    constructor(bridge: NativeBridge) : this(null, null, null, bridge, 2)

    /**
     * text goes to second and target to third, matching shareText, which compares third with
     * "whatsapp".
     */
    constructor(target: String, bridge: NativeBridge, text: String, call: BridgeCall) :
        this(bridge, text, target, call, 4)

    /**
     * Kind 15 (withTextClassifier) casts third to t0.t_2 and fourth to the Function2 block.
     * updateSelection builds instances through this constructor.
     */
    constructor(owner: t0.t_2, block: Function2<*, *, *>) : this(null, null, owner, block, 15)

    /**
     * Kind 7 keeps all four slots in parameter order, so runWithBusyFlag's casts line up with
     * action, messages, message and busy.
     */
    constructor(action: suspend () -> Any?, messages: List<*>, message: y0.w0_2, busy: y0.w0_2) :
        this(action, messages, message, busy, 7)

    /**
     * Kind 8: the factory sits in second, the shared reference in third and the block in fourth.
     */
    constructor(factory: Function1<*, *>, current: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(null, factory, current, block, 8)

    constructor(target: y0.w0_2, animation: s.e0_2) : this(null, null, target, animation, 14)

    /**
     * Any kind outside 0..17 falls through to scrollWithPriority. A kind that does not match the
     * slots fails with ClassCastException on the first cast.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> openProtectedEnvelope()
            1 -> completePurchase()
            2 -> discardRecording()
            3 -> printDocument()
            4 -> shareText()
            5 -> shareFile()
            6 -> postToApi(input as String)
            7 -> runWithBusyFlag()
            8 -> runExclusive(input as ia.w_2)
            9 -> applySharingCommand(input as la.i0_2)
            10 -> launchSharing()
            11 -> captureScroll()
            12 -> awaitPointerInput(input as k2.q0_2)
            13 -> animateToTarget()
            14 -> runFrameLoop(input as ia.w_2)
            15 -> withTextClassifier()
            16 -> updateSelection()
            17 -> observeTables(input as la.h_2)
            else -> scrollWithPriority(input as ia.w_2)
        }
    }

    /**
     * Checks run before any crypto. The envelope must be version 2, and the unlocked key container
     * must repeat the envelope's pubKey, acc, board and note. A container taken from another
     * envelope is therefore rejected before its key is ever used.
     */
    private suspend fun openProtectedEnvelope(): JsonObject {
        val crypto = fourth as CryptoUtils
        val envelope = first as ProtectedEnvelope
        if (envelope.version != 2) {
            throw IllegalArgumentException("Versi\u00f3n de registro no soportada")
        }
        // The key container is opened by KeyVault.unlock using the string held in third. Its JSON
        // fields are then read as plain strings.
        val container = (second as KeyVault).unlock(envelope.keyContainer, third as String)
        val privateKeyText = container["text"]?.jsonPrimitive?.contentOrNull
            ?: throw IllegalArgumentException("Contenedor de clave privada inv\u00e1lido")
        val publicKey = container["pubKey"]?.jsonPrimitive?.contentOrNull
            ?: throw IllegalArgumentException("Falta pubKey en envelope privado")
        if (publicKey != envelope.publicKey) {
            throw IllegalArgumentException("Discrepancia de clave p\u00fablica en sobre protegido")
        }
        val account = container["acc"]?.jsonPrimitive?.contentOrNull
            ?: throw IllegalArgumentException("Falta acc en envelope privado")
        if (account != envelope.account) {
            throw IllegalArgumentException("Discrepancia de cuenta en sobre protegido")
        }
        val board = container["board"]?.jsonPrimitive?.contentOrNull
            ?: throw IllegalArgumentException("Falta board en envelope privado")
        if (board != envelope.board) {
            throw IllegalArgumentException("Discrepancia de tablero en sobre protegido")
        }
        val note = container["note"]?.jsonPrimitive?.contentOrNull
            ?: throw IllegalArgumentException("Falta note en envelope privado")
        if (note != envelope.note) {
            throw IllegalArgumentException("Discrepancia de nota en sobre protegido")
        }

        // The decoded key bytes go to i9.k_2.d0 in a finally block, so that call runs even when
        // KeyFactory rejects the bytes as invalid PKCS#8.
        val privateKeyBytes = CryptoUtils.decodeBase64(crypto, privateKeyText)
        val privateKey: PrivateKey
        try {
            privateKey = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))
        } finally {
            i9.k_2.d0(privateKeyBytes)
        }
        // The envelope carries the sender's ephemeral EC public key. ECDH between it and the
        // unlocked private key gives the raw shared secret.
        val peerKey: ECPublicKey = CryptoUtils.parsePublicKey(crypto, CryptoUtils.decodeBase64(crypto, envelope.ephemeralPublicKey))
        val agreement = KeyAgreement.getInstance("ECDH")
        agreement.init(privateKey)
        agreement.doPhase(peerKey, true)
        val sharedSecret = agreement.generateSecret()
        val salt = CryptoUtils.decodeBase64(crypto, envelope.salt)
        // The salt must be exactly 32 bytes. For example, a 16-byte salt is refused here rather
        // than passed to deriveKey.
        if (salt.size != 32) {
            throw IllegalArgumentException("Tama\u00f1o de salt inv\u00e1lido")
        }
        // The key is derived from the salt, the shared secret and this fixed UTF-8 label. Changing
        // the label or the argument order yields a different key, and existing envelopes would
        // fail authentication below.
        val wrappingKey = CryptoUtils.deriveKey(crypto, salt, sharedSecret, "Pinwall-ECIES-v2".toByteArray(Charsets.UTF_8))
        i9.k_2.d0(sharedSecret)

        val wrappedKey = CryptoUtils.decodeBase64(crypto, envelope.wrappedKey)
        val wrappedKeyIv = CryptoUtils.decodeBase64(crypto, envelope.wrappedKeyIv)
        // Both GCM layers require a 12-byte IV and use a 128-bit tag.
        if (wrappedKeyIv.size != 12) {
            throw IllegalArgumentException("IV de clave ef\u00edmera inv\u00e1lido")
        }
        // The same AAD protects both the wrapped key and the payload. Altering account, board,
        // note, createdAt or expiresAt makes either doFinal throw instead of returning data.
        val aad = CryptoUtils.buildAad(crypto, envelope.account, envelope.board, envelope.note, envelope.createdAt, envelope.expiresAt)
        val payloadKey: ByteArray
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(wrappingKey, "AES"), GCMParameterSpec(128, wrappedKeyIv))
            cipher.updateAAD(aad)
            payloadKey = cipher.doFinal(wrappedKey)
        } finally {
            i9.k_2.d0(wrappingKey)
        }
        // The unwrapped key must be 32 bytes, so the payload is always decrypted with AES-256.
        if (payloadKey.size != 32) {
            throw IllegalArgumentException("Clave AES descifrada con tama\u00f1o inv\u00e1lido")
        }

        val payload = CryptoUtils.decodeBase64(crypto, envelope.payload)
        val payloadIv = CryptoUtils.decodeBase64(crypto, envelope.payloadIv)
        if (payloadIv.size != 12) {
            throw IllegalArgumentException("IV de payload inv\u00e1lido")
        }
        val plain: ByteArray
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(payloadKey, "AES"), GCMParameterSpec(128, payloadIv))
            cipher.updateAAD(aad)
            plain = cipher.doFinal(payload)
        } finally {
            i9.k_2.d0(payloadKey)
        }
        try {
            // The plaintext bytes go to i9.k_2.d0 after parsing, even when the JSON is malformed
            // or not an object.
            return crypto.lazyHolder.parseToJsonElement(String(plain, Charsets.UTF_8)).jsonObject
        } finally {
            i9.k_2.d0(plain)
        }
    }

    /**
     * result.a of 0 means success. A value of 1 maps to PLAY_CANCELLED and any other value to
     * PLAY_PURCHASE_FAILED. The outcome is delivered through the waiter, so no exception leaves
     * this method. With a null waiter, failures are dropped, and on success only handlePurchases
     * runs.
     */
    private suspend fun completePurchase() {
        val result = first as s5.g_2
        val billing = second as BillingBridge
        val session = billing.session as b8.d_2
        val waiter = fourth as CancellableContinuation<Unit>?
        try {
            if (result.a != 0) {
                throw BridgeException(if (result.a == 1) "PLAY_CANCELLED" else "PLAY_PURCHASE_FAILED")
            }
            // A null purchase list is treated as empty.
            billing.handlePurchases((third as List<*>?).orEmpty())
            waiter?.resume(Unit)
        } catch (e: Exception) {
            waiter?.resumeWithException(e)
        } finally {
            // forget the waiter unless a newer purchase replaced it
            if (session.f === waiter) {
                session.f = null
            }
        }
    }

    /**
     * Frees the recorder, ignoring release errors, then clears every recording field and deletes
     * both files. After that it resets the buffered audio and finishes with BridgeTask on the IO
     * dispatcher.
     */
    private suspend fun discardRecording() {
        val bridge = fourth as NativeBridge
        runCatching { bridge.recorder?.release() }
        bridge.recorder = null
        bridge.recordingFile?.delete()
        bridge.recordingFile = null
        bridge.recordingId = null
        bridge.recordingCallback = null
        bridge.audioCacheFile.delete()
        // The coroutine mutex is taken first and the monitor inside it. Any other code that takes
        // both should use this same order.
        bridge.mutex.withLock {
            synchronized(bridge.lock) {
                bridge.resetAudioState()
                bridge.audioChunks.clear()
            }
        }
        bridge.statusText.set("")
        withContext(Dispatchers.IO, BridgeTask(bridge, null, 0))
    }

    /**
     * NativeBridge.preparePrint runs before the print job is created. The returned value is the
     * PrintJob from PrintManager.print.
     */
    private suspend fun printDocument(): Any? {
        val call = fourth as BridgeCall
        val request = second as PrintRequest
        val bridge = first as NativeBridge
        val activity = bridge.activity
        NativeBridge.preparePrint(call, bridge)
        val manager = activity.getSystemService("print") as PrintManager
        val onFinished = app.json.DispatchTask(4, bridge, call)
        val title = request.title
        // jobName and documentName use the same choice, written with the condition in opposite
        // sense. The fixed "Pinwall" name is used when fa.m_2.m0(title) holds, otherwise
        // fa.m_2.A0(title, 60).
        val jobName = if (fa.m_2.m0(title)) "Pinwall" else fa.m_2.A0(title, 60)
        val document = third as ByteArray
        val cacheDir = activity.cacheDir
        val documentName = if (!fa.m_2.m0(title)) fa.m_2.A0(title, 60) else "Pinwall"
        return manager.print(
            jobName,
            PdfPrintAdapter(document, cacheDir, onFinished, documentName),
            PrintAttributes.Builder().build()
        )
    }

    private suspend fun shareText() {
        val text = second as String
        val bridge = first as NativeBridge
        val activity: Activity = bridge.activity
        NativeBridge.prepareShare(fourth as BridgeCall, bridge)
        if (third == "whatsapp") {
            var opened = false
            // The packages are tried in order, and the first whose SEND activity resolves wins. A
            // missing app raises ActivityNotFoundException, which moves on to the next package.
            for (packageName in i9.k_2.Q(*arrayOf("com.whatsapp", "com.whatsapp.w4b"))) {
                try {
                    activity.startActivity(
                        Intent("android.intent.action.SEND").setType("text/plain")
                            .setPackage(packageName as String).putExtra("android.intent.extra.TEXT", text)
                    )
                    opened = true
                    break
                } catch (e: ActivityNotFoundException) {
                }
            }
            // neither app is installed: fall back to the web link
            if (!opened) {
                // Uri.encode escapes the text for the query string. For example, "a b" becomes
                // "a%20b".
                val uri = Uri.parse("https://wa.me/?text=" + Uri.encode(text))
                activity.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        } else {
            // Any target other than "whatsapp", including null, gets the system chooser.
            activity.startActivity(
                Intent.createChooser(
                    Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", text),
                    "Pinwall"
                )
            )
        }
    }

    /**
     * Format "png" is sent as image/png. Anything else, null included, is sent as
     * application/json.
     */
    private suspend fun shareFile() {
        val uri = second as Uri
        val bridge = first as NativeBridge
        NativeBridge.prepareShare(fourth as BridgeCall, bridge)
        val activity: Activity = bridge.activity
        val intent = Intent("android.intent.action.SEND")
            .setType(if (third == "png") "image/png" else "application/json")
            .putExtra("android.intent.extra.STREAM", uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant reaches the chosen app through the ClipData attached to the wrapped
        // intent. Without it, the receiver could not open the uri.
        intent.clipData = ClipData.newRawUri("Pinwall", uri)
        activity.startActivity(Intent.createChooser(intent, "Pinwall"))
    }

    /**
     * The token comes from invoke's input and is added to the request by i9.w_2.h. The path from
     * third is resolved against the API base URL, and a null body is passed to setBody unchanged.
     */
    private suspend fun postToApi(token: String): Any? {
        val client = (second as l.d2_2).f as HttpClient
        val path = third as String
        val body = fourth as ByteArray?
        return client.post((second as l.d2_2).url(path)) {
            i9.w_2.v(this, "X-Pinwall-Platform", "android")
            i9.w_2.h(this, token)
            g5.o.j(this, s8.b_2.b)
            setBody(body)
        }
    }

    /**
     * Cancellation is rethrown so it never shows as an error message. Any other failure selects
     * messages[5] for REMINDER_PLAN_REQUIRED and messages[6] otherwise, so the list needs at least
     * seven entries. busy is set to false on every exit.
     */
    private suspend fun runWithBusyFlag() {
        val busy = fourth as y0.w0_2
        try {
            (first as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = third as y0.w0_2
            val messages = second as List<*>
            val code = (e as? BridgeException)?.code
            message.value = messages[if (code == "REMINDER_PLAN_REQUIRED") 5 else 6] as String
        } finally {
            busy.value = false
        }
    }

    /**
     * The newest call takes over the shared reference. The entry it replaces has its job handed to
     * ia.y_2.j before this block starts.
     */
    private suspend fun runExclusive(scope: ia.w_2): Any? {
        val current = third as AtomicReference<k1.t_2?>
        val entry = k1.t_2(ia.y_2.s(scope.a()), (second as Function1<Any?, Any?>)(scope))
        val previous = current.getAndSet(entry)
        if (previous != null) {
            ia.y_2.j(previous.a)
        }
        try {
            return (fourth as suspend (Any?) -> Any?)(entry.b)
        } finally {
            // The loop ends once the CAS clears the entry, or once another call has already
            // replaced it. It spins only while the reference still holds this entry but the CAS
            // failed.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    }

    /**
     * Ordinal 0 starts collecting upstream into state and ordinal 1 does nothing. Ordinal 2 resets
     * state to the initial value, unless that value is the la.g0_2.a marker. Any other ordinal
     * throws.
     */
    private suspend fun applySharingCommand(command: la.i0_2) {
        val state = third as la.p0_2
        when (command.ordinal) {
            0 -> (second as la.g_2).b(state)
            1 -> {
            }
            2 -> {
                val initial = fourth as Float?
                if ((initial as Any?) === la.g0_2.a) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                state.j(null, initial)
            }
            else -> throw c5.c_2(0)
        }
    }

    /**
     * The strategy is compared by identity. la.j0_2.a collects at once, and la.j0_2.b waits for
     * the predicate below before collecting. Any other strategy turns its commands into a distinct
     * stream, and each command runs through a kind-9 instance of this class.
     */
    private suspend fun launchSharing() {
        val upstream = second as la.g_2
        val state = third as la.p0_2
        val started = first as la.m0_2
        if (started === la.j0_2.a) {
            upstream.b(state)
            return
        }
        if (started !== la.j0_2.b) {
            val commands = ma.j_2(la.l0_2(started, null), state.g(), l9.i.e, -2, ka.a_2.SUSPEND)
            val distinctCommands = la.g0_2.g(la.g0_2.g(la.n_2(commands, e4.o(2, null, 2))))
            val initial = fourth as Float?
            val onCommand = ShareCoroutine(upstream, state, initial, 9)
            la.g0_2.e(ma.j_2(f8.b_2(onCommand, null, 4), distinctCommands, l9.i.e, -2, ka.a_2.SUSPEND), 0)
                .b(ma.r_2.e)
            return
        }
        // wait for the first subscriber before collecting
        la.g0_2.i(state.g(), FlowPredicate(2, null, 1))
        upstream.b(state)
    }

    private suspend fun captureScroll() {
        val rect = third as Rect
        val bounds = g3.k_2(rect.left, rect.top, rect.right, rect.bottom)
        // The Rect is converted to g3.k_2 bounds before the capture call, and the captured result
        // is converted back to a Rect for the consumer.
        val captured = q2.c_2.a(first as q2.c_2, second as ScrollCaptureSession, bounds)
        (fourth as Consumer<Rect>).accept(r1.f0_2.u(captured))
    }

    /**
     * The return type is Nothing: once ia.y_2.k returns, the block always ends by throwing.
     */
    private suspend fun awaitPointerInput(scope: k2.q0_2): Nothing {
        ia.y_2.k(SuspendTask(scope, second as Function1<*, *>, third as r0.b_2, fourth as r0.j_2, null, 10))
        throw c5.c_2(0)
    }

    /**
     * The block returns without animating when the target equals the current value. Otherwise it
     * animates with the spec currently held in third.
     */
    private suspend fun animateToTarget() {
        val animatable = second as s.c_2
        val target = first
        if (target == animatable.e.value) {
            return
        }
        s.c_2.c(animatable, target, (third as y0.n2_2).value as s.j_2, null, 12)
        // The end callback is read only after the animation call returns, so it is the latest
        // value held in fourth.
        val onEnd = (fourth as y0.n2_2).value as Function1<Any?, Any?>?
        onEnd?.invoke(animatable.d())
    }

    private suspend fun runFrameLoop(scope: ia.w_2): Nothing {
        // shared with the frame callback, which lowers it to 0 when the animation stops
        val fraction = x9.s_2()
        fraction.e = 1.0f
        while (true) {
            val frame = d0.a0_2(third as y0.w0_2, fourth as s.e0_2, fraction, scope, 5)
            // The block throws ClassCastException whenever the context holds a k2.u1_2.e element.
            // Every frame is then sent through the y0.b_2.r clock of the current context.
            if (coroutineContext[k2.u1_2.e] != null) {
                throw ClassCastException()
            }
            y0.b_2.r(coroutineContext).w(frame)
            // A fraction of 0 makes the loop wait on the flow built from scope before it schedules
            // the next frame.
            if (fraction.e == 0.0f) {
                val source = FlowSource(androidx.lifecycle.o0_2(26, scope), null)
                la.g0_2.i(e4.r_2(source), s.d0_2(2, null))
            }
        }
    }

    private suspend fun withTextClassifier(): Any? {
        val owner = third as t0.t_2
        // The lock makes concurrent callers share one classifier. A cached one is reused only
        // while it is not destroyed, otherwise a new one is fetched through ia.y_2.K with 300L.
        val classifier = owner.e.withLock {
            val cached: TextClassifier? = owner.f
            if (cached != null && !cached.isDestroyed) {
                cached
            } else {
                ia.y_2.K(300L, d8.m_2(owner, null, 3)) as TextClassifier?
            }
        }
        return ia.y_2.K(200L, e0.f_2(classifier, fourth as Function2<*, *, *>, null))
    }

    private suspend fun updateSelection() {
        val range = third as x9.v_2
        val text = second as x9.v_2
        val selectableId = fourth as x9.u_2
        val manager = first as t0.u0_2
        val registry = manager.a
        val owner = manager.w
        val newRange: u2.k0_2?
        if (owner == null) {
            newRange = null
        } else {
            val chars = text.e as CharSequence
            val current = (range.e as u2.k0_2).a
            // No selection change is computed when there is no owner or the text is empty, or when
            // u2.k0_2.c holds for the current range.
            newRange = if (chars.length == 0 || u2.k0_2.c(current)) {
                null
            } else {
                // Runs a kind-15 instance of this class on owner.a's context.
                withContext(owner.a, ShareCoroutine(owner, t0.s_2(current, chars, null, owner))) as u2.k0_2?
            }
        }
        if (newRange != null) {
            val selection = newRange.a
            if (!u2.k0_2.a(selection, range.e)) {
                val selectable = registry.c.e(selectableId.e) as t0.p_2?
                if (selectable != null && selectable.d() == text.e) {
                    val layout = selectable.c.a() as u2.i0_2?
                    if (layout != null) {
                        // The range packs start in the high 32 bits and end in the low 32. For
                        // example, 0x0000000300000007 gives start 3 and end 7.
                        val start = (selection shr 32).toInt()
                        val end = (selection and 0xffffffffL).toInt()
                        val id = selectableId.e
                        val newSelection = t0.y_2(
                            t0.x_2(t0.w0_2.u(layout, start), start, id),
                            t0.x_2(t0.w0_2.u(layout, end), end, id),
                            false
                        )
                        val selections = p.z_2()
                        selections.h(id, newSelection)
                        registry.k.value = selections
                        manager.d.g(newSelection)
                        manager.t = null
                    }
                }
            }
        }
    }

    private suspend fun observeTables(collector: la.h_2) {
        // Runs a kind-11 SuspendTask built from the database, the collector, the table names in
        // third and the p5.l_2 value in fourth.
        ia.y_2.k(
            SuspendTask(second as WorkDatabase_Impl, collector, third as Array<String>, fourth as p5.l_2, null, 11)
        )
    }

    /**
     * state.B stays true for the whole scroll. In finally, B and y are reset and animation.k
     * receives the cancellation if there was one, or null on normal completion or any other
     * failure.
     */
    private suspend fun scrollWithPriority(scope: ia.w_2) {
        val state = second as w.h_2
        val animation = state.w_3
        val job = ia.y_2.s(scope.a())
        var cancellation: CancellationException? = null
        try {
            state.B = true
            state.t.f(u.y0_2.Default, SuspendTask(third as w.d2_2, state, fourth as w.d_2, job, null, 12))
            animation.E()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            state.B = false
            animation.k(cancellation)
            state.y = false
        }
    }
}
