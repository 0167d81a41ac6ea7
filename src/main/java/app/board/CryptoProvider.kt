/*
 * The type CryptoUtils implements: the provider that CryptoUtils.runCrypto hands to ShareCoroutine
 * kind 0, which opens a protected envelope with its helpers.
 */
package app.board

interface CryptoProvider
