/*
 * Saves the open note to the server and writes a local recovery draft first, merging every outcome
 * into one state flow. Each save records the session, generation, revision and board id at the
 * start. It rechecks them through loadIfCurrent before and after the network call, so a result
 * that arrives after the user has moved on is dropped. On a revision conflict it fetches the
 * server copy and shows it as the conflict. If that copy is password protected, it clears the
 * plaintext editor state instead. draftMutex guards the draft store and pendingDraft.
 */
package app.board

import app.api.ApiClient
import app.sync.NoteBoardStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray

class BillingViewModel(
  private val api: ApiClient,
  private val boardRepository: NoteBoardStore,
  private val draftStore: DraftStore,
) {
  /**
   * Every change goes through update, which retries against the latest value, so concurrent
   * coroutines don't overwrite each other's edits.
   */
  private val _stateFlow = MutableStateFlow(AppState())
  private val draftMutex = Mutex()
  private var autosaveJob: Job? = null
  private var pendingDraft: RecoveryDraft? = null
  private var draftRecovery: RecoveryDraft? = null
  /**
   * Recorded when a save starts and compared later: a mismatch means the editor state has moved
   * on, so that save's results are not applied.
   */
  private var generation = 0
  private var revision = 0L

  private companion object {
    const val CONFLICT = "REVISION_CONFLICT"
  }

  suspend fun saveNote() {
    val current = _stateFlow.value
    val editedNote = current.selected
    // There is nothing to upload when no note is open or it has no unsaved edits.
    if (editedNote == null || !current.dirty) return
    // The snapshot is taken before any suspension, so the later checks can detect a change of
    // account, board, note or counters during the save.
    val sessionWhenStarted = api.authClient.sessionAccount()
    val generationWhenStarted = generation
    val revisionWhenStarted = revision
    val boardWhenStarted = current.board?.id
    if (current.conflict != null) {
      _stateFlow.update { it.copy(saveStatus = CONFLICT) }
      return
    }
    if (!canEditNotes(editedNote)) {
      _stateFlow.update { it.copy(saveStatus = "BOARD_ACCESS_LOST") }
      return
    }
    if (editedNote.protectedEnvelope != null) {
      // Protected notes must not be saved from the live plaintext state.
      _stateFlow.update { it.copy(saveStatus = "PASSWORD_REQUIRED") }
      return
    }
    try {
      // The draft is written before the upload, so the edits survive a failed request. A draft
      // marked password protected stops the upload.
      val savedLocalDraft = saveDraft()
      if (savedLocalDraft != null && savedLocalDraft.passwordProtected) {
        throw AppException("PASSWORD_REQUIRED")
      }
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        throw AppException("SESSION_CHANGED")
      }
      val savedNote = boardRepository.saveNote(
        editedNote.copy(marks = current.draftMarks),
        current.draft,
        sessionWhenStarted,
      )
      // Checked again because the user can switch away while the repository call suspends.
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        throw AppException("SESSION_CHANGED")
      }
      // Only apply the saved note while the same note of the same board is still open.
      _stateFlow.update {
        if (it.selected?.id == savedNote.id && it.board?.id == boardWhenStarted) {
          // Compared against the start snapshot. If the draft was "ab" when the save began and is
          // "abc" now, unchanged is false, so the note stays dirty with status UNSAVED and the
          // draft write below keeps the extra text.
          val unchanged = it.draft == current.draft && it.draftMarks == current.draftMarks
          it.copy(
            board = it.board?.let { board ->
              board.copy(notes = board.notes.map { note -> if (note.id == savedNote.id) savedNote else note })
            },
            selected = savedNote,
            dirty = !unchanged,
            saveStatus = if (unchanged) {
              if (it.online) "SAVED" else "SAVED_DEVICE"
            } else {
              "UNSAVED"
            },
          )
        } else {
          it
        }
      }
      // A failure here only changes the status, because the server save has already succeeded.
      try {
        if (savedLocalDraft != null) {
          draftMutex.withLock {
            draftStore.remove(savedLocalDraft)
            // Cleared only if it still refers to the draft just removed, so a newer pending draft
            // survives.
            if (pendingDraft == savedLocalDraft) {
              pendingDraft = null
            }
          }
        }
        // The user kept typing while the note was being saved.
        if (_stateFlow.value.dirty) {
          saveDraft()
        }
      } catch (e: CancellationException) {
        throw e
      } catch (_: Exception) {
        _stateFlow.update { it.copy(saveStatus = "DRAFT_RECOVERY_FAILED") }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      var serverNote: Note? = null
      // Only a 409 other than NOTE_LOCKED counts as a revision conflict worth fetching the server
      // copy for, and only while the save is still current.
      if (
        e is AppException &&
        e.status == 409 &&
        e.code != "NOTE_LOCKED" &&
        loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)
      ) {
        serverNote = try {
          val json = appJson
          val response = api.get("note/" + editedNote.id, account = sessionWhenStarted)
          json.decodeFromJsonElement(Note.serializer(), response["note"]!!)
        } catch (c: CancellationException) {
          throw c
        } catch (_: Exception) {
          // A failed fetch leaves serverNote null, so the error is reported without a conflict
          // copy.
          null
        }
      }
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        // A stale save ends silently and leaves the newer state untouched.
        return
      }
      if (serverNote != null && _stateFlow.value.dirty) {
        autosaveJob?.cancel()
        try {
          saveDraft()
        } catch (c: CancellationException) {
          throw c
        } catch (_: Exception) {
          // If the draft can't be written, an in-memory snapshot is kept in draftRecovery instead.
          draftRecovery = createSnapshot(_stateFlow.value)
        }
      }
      // Also true when serverNote is null. A plain network error ends with status "SAVE_FAILED"
      // and conflict cleared, while an AppException reports its own code.
      if (serverNote?.protectedEnvelope == null) {
        if (serverNote != null && _stateFlow.value.dirty) {
          autosaveJob?.cancel()
          try {
            saveDraft()
          } catch (c: CancellationException) {
            throw c
          } catch (_: Exception) {
          }
        }
        _stateFlow.update {
          it.copy(
            saveStatus = if (e is AppException) e.code else "SAVE_FAILED",
            conflict = serverNote,
          )
        }
        return
      }
      // The server copy is password protected: the plaintext draft is dropped.
      autosaveJob?.cancel()
      val latest = _stateFlow.value
      val boardIdNow = latest.board?.id
      val noteIdNow = latest.selected?.id
      try {
        draftMutex.withLock {
          // The staleness checks are repeated while holding the lock, so no other draft operation
          // can run between the check and the clearing.
          if (
            generationWhenStarted == generation &&
            revisionWhenStarted == revision &&
            _stateFlow.value.board?.id == boardWhenStarted &&
            _stateFlow.value.selected?.id == editedNote.id &&
            api.authClient.sessionAccount() == sessionWhenStarted
          ) {
            autosaveJob?.cancel()
            // Bumping revision makes any other save that recorded the old value fail its revision
            // comparison.
            revision += 1
            _stateFlow.update {
              // Compares against the ids read before the lock was taken.
              if (it.selected?.id == noteIdNow && it.board?.id == boardIdNow) {
                it.copy(
                  selected = null,
                  draft = "",
                  draftMarks = JsonArray(emptyList()),
                  dirty = false,
                  saveStatus = if (e is AppException) e.code else "DRAFT_RECOVERY_FAILED",
                  conflictLines = emptyList(),
                  conflict = null,
                  notePassword = null,
                )
              } else {
                it
              }
            }
          }
        }
      } catch (c: CancellationException) {
        throw c
      } catch (_: Exception) {
        // If clearing fails, the editor keeps its contents and the server copy is shown as the
        // conflict.
        _stateFlow.update {
          if (it.selected?.id == noteIdNow && it.board?.id == boardIdNow) {
            it.copy(
              saveStatus = "DRAFT_RECOVERY_FAILED",
              conflictLines = emptyList(),
              conflict = serverNote,
            )
          } else {
            it
          }
        }
      }
    }
  }
}
