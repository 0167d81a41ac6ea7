/*
 * Suspends until the Firebase Messaging token task completes, passing the continuation to
 * TokenResultListener, and also defines a small predicate lambda.
 */
package app.board

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

/** FCM token retrieval. */
class FetchPushToken {
    suspend operator fun invoke(): String? =
        suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(PushRegistrationListener(continuation))
        }
}

/** True when the count is above zero. */
val isPositiveCount: suspend (Int) -> Boolean = { count -> count > 0 }
