/*
 * Packs many unrelated zero-argument actions into one class. The constructor stores a kind number
 * and two untyped operands, and invoke switches on kind, casts first and second to the types that
 * branch expects, and returns that branch's result. Branches with only side effects return Unit.
 * The branches build a JSON alternate-name map, open and compare accounts, report print failures,
 * parse a board list, guard UI callbacks, search a slot table, launch text-classification intents,
 * extract URL paths and compute selection offsets. Any throwable raised by a branch, checked or
 * not, leaves invoke unchanged through sneakyThrow.
 */
package app.json;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.autofill.menu.SuspendBlock;
import app.board.AccessInfo;
import app.board.BoardSession;
import app.board.AppException;
import app.board.BoardEditorViewModel;
import app.board.BoardOption;
import app.board.AppState;
import app.board.LayoutUtils;
import app.board.NoteExporter;
import app.board.RetryDelayJob;
import app.board.StoreOffer;
import app.boardsync.MatcherUtils;
import app.boardsync.SessionProvider;
import app.notes.backup.OfferPurchase;
import app.scroll.DefaultMaxValueState;
import app.scroll.ScrollPosition;
import app.scroll.ScrollValue;
import app.sync.NoteBoardStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * A no-argument action that runs one of several small tasks, selected by {@code kind}.
 */
public final class DispatchTask implements w9.a_2 {
	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value runs
	 * the default branch, including the 29 set by the two-argument constructor.
	 */
	public final int kind;
	/**
	 * The types of first and second depend on kind, and a mismatched pair only fails with a
	 * ClassCastException when invoke runs.
	 */
	public final Object first;
	public final Object second;

	public DispatchTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Shortcut for the default branch, which starts block in scope.
	 */
	public DispatchTask(CoroutineScope scope, Function1 block) {
		this.kind = 29;
		this.first = scope;
		// The cast makes a block of another type fail here at construction, not later in invoke.
		this.second = (n9.i) block;
	}

	/** As the print job and the dialogs call it (w9.a_2). */
	@Override
	public final Object a() {
		return invoke();
	}

	@Override
	public final Object invoke() {
		try {
			return switch (kind) {
				case 0 -> {
					SerialDescriptor sdesc = (SerialDescriptor) first;
					Json json = (Json) second;

					// A LinkedHashMap keeps alternate names in descriptor order, and each value is
					// the element index that name resolves to.
					Map result = new LinkedHashMap();
					JsonConfiguration configuration = json.getConfiguration();

					JsonChecks.checkDescriptor(sdesc, json);

					int count = sdesc.getElementsCount();
					for (int i = 0; i < count; i++) {
						// Only JsonNames annotations are collected for element i, and all other
						// annotations are ignored.
						ArrayList annotations = new ArrayList();
						for (Object annotation : sdesc.getElementAnnotations(i)) {
							if (annotation instanceof JsonNames) {
								annotations.add(annotation);
							}
						}
						JsonNames jsonNames = (JsonNames) i9.l_2.s0(annotations);
						if (jsonNames != null) {
							String[] names = jsonNames.names();
							if (names != null) {
								for (String name : names) {
									// The error wording says enum value for enum descriptors and
									// property for everything else.
									String entity = Intrinsics.areEqual(sdesc.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
									// A name that is already mapped is a conflict, whether an
									// earlier element added it or it repeats within the same
									// annotation. For example, if element 0 declares x and element
									// 2 also declares x, the second put is refused and the message
									// names both elements.
									if (result.containsKey(name)) {
										String message = "The suggested name '" + name + "' for " + entity + " " + sdesc.getElementName(i)
												+ " is already one of the names for " + entity + " "
												+ sdesc.getElementName(((Number) i9.w_2.u(name, result)).intValue()) + " in " + sdesc;
										throw new JsonNameConflictException(message);
									}

									result.put(name, i);
								}
							}
						}
					}

					// An empty map is replaced by a shared fallback instance instead of being
					// returned as is.
					yield !result.isEmpty() ? result : i9.t_2.e;
				}
				case 1 -> new d0.r0_2((h1.e_2) first, i9.t_2.e, (h1.d_2) second);
				case 2 -> {
					y0.d0_2 maxValueState = (y0.d0_2) first;
					DefaultMaxValueState scrollState = (DefaultMaxValueState) second;
					ScrollPosition position = (ScrollPosition) maxValueState.getValue();
					ca.g_2 maxValue = (ca.g_2) ((d0.e0_2) scrollState.d.state).getValue();
					PushSendJob scrImpl = new PushSendJob(maxValue, position);
					ScrollValue scrollValue = new ScrollValue(scrollState, position, scrImpl);
					yield scrollValue;
				}
				case 3 -> {
					Uri fileUri = (Uri) second;
					InputStream stream = ((NoteExporter) first).activity.getContentResolver().openInputStream(fileUri);
					// openInputStream can return null, and that case is reported as
					// INVALID_PUBLIC_FILE instead of handing null to the caller.
					if (stream == null) {
						throw new AppException("INVALID_PUBLIC_FILE");
					} else {
						yield stream;
					}
				}
				case 4 -> {
					BoardSession expectedAccount = (BoardSession) second;
					BoardSession currentAccount = ((SessionProvider) ((NoteExporter) first).api
							.authClient)
							.getAccount();
					boolean sameAccount;
					// Two accounts match only when both are null, or when both are present with
					// equal id fields and equal id entries in their raw JSON. For example, two
					// accounts with id 5 whose JSON both lacks id still match, because null equals
					// null.
					if (expectedAccount == null) {
						sameAccount = currentAccount == null;
					} else if (currentAccount != null && Intrinsics.areEqual(currentAccount.getId(), expectedAccount.getId())) {
						JsonObject thisJson = currentAccount.user;
						JsonElement currentId = thisJson != null ? (JsonElement) thisJson.get("id") : null;
						JsonObject otherJson = expectedAccount.user;
						JsonElement expectedId = otherJson != null ? (JsonElement) otherJson.get("id") : null;
						sameAccount = Intrinsics.areEqual(currentId, expectedId);
					} else {
						sameAccount = false;
					}

					yield sameAccount;
				}
				case 5 -> {
					PrintDocumentAdapter.LayoutResultCallback callback = (PrintDocumentAdapter.LayoutResultCallback) first;
					Exception e = (Exception) second;
					// An AppException supplies its own text, and any other exception is reported
					// with the generic EXPORT_FAILED code.
					String message = e instanceof AppException ? ((AppException) e).getText() : "EXPORT_FAILED";
					callback.onLayoutFailed(message);
					yield Unit.INSTANCE;
				}
				case 6 -> {
					PrintDocumentAdapter.WriteResultCallback callback = (PrintDocumentAdapter.WriteResultCallback) first;
					Exception e = (Exception) second;
					// Uses the same message choice as kind 5, but delivers it to the write
					// callback.
					String message = e instanceof AppException ? ((AppException) e).getText() : "EXPORT_FAILED";
					callback.onWriteFailed(message);
					yield Unit.INSTANCE;
				}
				case 7 -> {
					NoteBoardStore store = (NoteBoardStore) first;
					JsonObject json = (JsonObject) second;
					AccessInfo flowAccess;
					// A response without access clears the store's flow to null instead of keeping
					// a previous value.
					JsonElement accessElement = (JsonElement) json.get("access");
					if (accessElement != null) {
						Json json1 = LayoutUtils.DEFAULT_FLOW;
						DeserializationStrategy deserializer = (DeserializationStrategy) AccessInfo.Companion.serializer();
						flowAccess = (AccessInfo) json1.decodeFromJsonElement(deserializer, accessElement);
					} else {
						flowAccess = null;
					}

					// flow is set before the boards are parsed, so a failure later in this branch
					// still leaves the new access info on the store.
					store.flow = flowAccess;
					JsonElement actorElement = (JsonElement) json.get("actor");
					JsonElement actorIdElement;
					JsonPrimitive actorIdPrimitive;
					String actorId;
					// actorId stays null when actor is absent, has no id, or has a JSON null id.
					// getJsonObject throws if actor is not an object.
					if (actorElement != null
							&& (actorIdElement = (JsonElement) JsonElementKt.getJsonObject(actorElement).get("id")) != null
							&& !((actorIdPrimitive = JsonElementKt.getJsonPrimitive(actorIdElement)) instanceof JsonNull)) {
						actorId = actorIdPrimitive.getContent();
					} else {
						actorId = null;
					}

					JsonElement boardsElement = (JsonElement) json.get("boards");
					// The boards field is required, and a response without it fails here.
					Intrinsics.checkNotNull(boardsElement);
					JsonArray rawBoards = JsonElementKt.getJsonArray(boardsElement);
					ArrayList boards = new ArrayList(i9.m_2.X(rawBoards, 10));
					for (JsonElement board : rawBoards) {
						JsonObject rawBoard = JsonElementKt.getJsonObject(board);
						JsonElement idElement = (JsonElement) rawBoard.get("id");
						// Every board must carry an id, while owner, role and title are optional.
						Intrinsics.checkNotNull(idElement);
						String id = JsonElementKt.getJsonPrimitive(idElement).getContent();

						JsonElement ownerElement = (JsonElement) rawBoard.get("owner");
						JsonPrimitive owner;
						String userId;
						if (ownerElement != null && !((owner = JsonElementKt.getJsonPrimitive(ownerElement)) instanceof JsonNull)) {
							userId = owner.getContent();
						} else {
							userId = null;
						}

						JsonElement roleElement = (JsonElement) rawBoard.get("role");
						JsonPrimitive rolePrimitive;
						String role;
						if (roleElement != null && !((rolePrimitive = JsonElementKt.getJsonPrimitive(roleElement)) instanceof JsonNull)) {
							role = rolePrimitive.getContent();
						} else {
							role = null;
						}

						JsonElement titleElement = (JsonElement) rawBoard.get("title");
						String titleText;
						// A missing title falls back to NoteBoard.
						if (titleElement == null || titleElement instanceof JsonNull
								|| (titleText = JsonElementKt.getJsonPrimitive(titleElement).getContent()) == null) {
							titleText = "NoteBoard";
						}

						// A board counts as shared when the role is member, or when both owner and
						// actor are known and differ. For example, owner a with actor b gives
						// true, while a missing owner with role admin gives false.
						boolean shared = Intrinsics.areEqual(role, "member") || userId != null && actorId != null && !userId.equals(actorId);
						boards.add(new BoardOption(id, titleText, shared));
					}
					yield boards;
				}
				case 8 -> {
					AppState state = (AppState) first;
					Function0 action = (Function0) second;
					// While the profile is busy the action is dropped, not queued.
					if (!state.profileBusy) {
						action.invoke();
					}

					yield Unit.INSTANCE;
				}
				case 9 -> {
					Function1 continuation = (Function1) first;
					String value = (String) second;
					continuation.invoke(value);
					yield Unit.INSTANCE;
				}
				case 10 -> {
					String url = (String) first;
					Function0 openUrl = (Function0) second;
					// The URL is not passed on; it only decides whether openUrl runs.
					if (url != null) {
						openUrl.invoke();
					}

					yield Unit.INSTANCE;
				}
				case 11 -> {
					((k2.w0_2) first).a(g5.k_2.y("https://www.boardsite.example/", (String) second));
					yield Unit.INSTANCE;
				}
				case 12 -> {
					Function1 continuation = (Function1) first;
					JsonObject values = (JsonObject) second;
					JsonElement idElement = (JsonElement) values.get("id");
					// A values object without id fails here, before the continuation runs.
					Intrinsics.checkNotNull(idElement);
					String id = JsonElementKt.getJsonPrimitive(idElement).getContent();
					continuation.invoke(id);
					yield Unit.INSTANCE;
				}
				case 13 -> {
					CoroutineScope scope = (CoroutineScope) first;
					BoardEditorViewModel editorState = (BoardEditorViewModel) second;
					ia.y_2.y(scope, null, null, new RetryDelayJob(1, editorState, null), 3);
					yield Unit.INSTANCE;
				}
				case 14 -> {
					h9.j_2 pair = (h9.j_2) first;
					((y0.w0_2) second).setValue(null);
					((Function0) pair.f).invoke();
					yield Unit.INSTANCE;
				}
				case 15 -> {
					DefaultMaxValueState state = (DefaultMaxValueState) first;
					((y0.w0_2) second).setValue(String.valueOf(state.m() + 1));
					yield Unit.INSTANCE;
				}
				case 16 -> {
					BoardEditorViewModel viewModel = (BoardEditorViewModel) first;
					StoreOffer offer = (StoreOffer) second;
					// offer must be non-null. The purchase is handed to the view model as an event
					// and is not started here.
					Intrinsics.checkNotNullParameter(offer, "offer");
					viewModel.onEvent(new OfferPurchase(viewModel, offer, null, 3));
					yield Unit.INSTANCE;
				}
				case 17 -> {
					InputStream stream = (InputStream) first;
					byte[] buffer = (byte[]) second;
					// Yields the number of bytes read, or -1 at end of stream, as a boxed Integer.
					// An IOException passes out of invoke through sneakyThrow.
					int read = stream.read(buffer);
					yield read;
				}
				case 18 -> {
					fa.l_2 regex = (fa.l_2) first;
					String text = (String) second;
					Matcher matcher = regex.e.matcher(text);
					Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
					yield MatcherUtils.matchAt(matcher, 0, text);
				}
				case 19 -> {
					z2.x_2 target = (z2.x_2) first;
					y0.w0_2 state = (y0.w0_2) second;
					// The state is written only when the target differs in either compared field,
					// so an equal value is never replaced.
					if (!u2.k0_2.b(target.b, ((z2.x_2) state.getValue()).b) || !Intrinsics.areEqual(target.c, ((z2.x_2) state.getValue()).c)) {
						state.setValue(target);
					}

					yield Unit.INSTANCE;
				}
				case 20 -> {
					i0.h2_2 builder = (i0.h2_2) first;
					u2.g_2 value = (u2.g_2) second;
					// With no builder, the incoming value is returned unchanged.
					if (builder != null) {
						i1.r_2 transforms = builder.c;
						u2.g_2 text;
						// Each transform mutates one shared copy in list order, so later
						// transforms see the edits of earlier ones. The result is written back to
						// builder.b before it is returned.
						if (transforms.isEmpty()) {
							text = builder.b;
						} else {
							i0.j1_2 mutableAnnotatedString = new i0.j1_2(builder.b);
							int size = transforms.size();

							for (int i = 0; i < size; ++i) {
								((Function1) transforms.get(i)).invoke(mutableAnnotatedString);
							}

							text = mutableAnnotatedString.b;
						}

						builder.b = text;
						// A null result keeps the incoming value.
						if (text != null) {
							value = text;
						}
					}

					yield value;
				}
				case 21 -> {
					y0.r_2 composer = ((j1.c_2) first).e;
					y0.a2_2 slotTable = composer.c;
					Object anchor = second;
					// Starts as a shared empty collection. It is returned as is when composer.C is
					// false or the anchor is not found.
					Collection references = i9.s_2.e;
					if (composer.C) {
						// Find the group, or the slot inside a group, that holds the anchor.
						j1.h_2 location = null;
						y0.z1_2 reader = slotTable.e();
						try {
							search:
							for (int group = 0; group < slotTable.f; group++) {
								if (reader.l(group)) {
									Object groupObject = reader.n(group);
									if (groupObject == anchor
											|| (groupObject instanceof y0.w1_2 ? ((y0.w1_2) groupObject).a : null) == anchor) {
										location = new j1.h_2(group, null);
										break;
									}
								}

								int[] groups = reader.b;
								int dataStart = y0.c2_2.c(groups, group);
								int nextGroup = group + 1;
								// A group's slots run from its data start to the data start stored
								// for the next group, or to reader.e for the last group. The
								// stride of 5 and the offset of 4 follow the layout of the groups
								// array read here.
								int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - dataStart;
								for (int slot = 0; slot < slotCount; slot++) {
									Object slotValue = reader.h(group, slot);
									if (slotValue == anchor
											|| (slotValue instanceof y0.w1_2 ? ((y0.w1_2) slotValue).a : null) == anchor) {
										location = new j1.h_2(group, slot);
										break search;
									}
								}
							}
						} finally {
							// The reader is closed even when a lookup throws.
							reader.c();
						}

						if (location != null) {
							int groupIndex = location.a;
							Integer dataIndex = location.b;
							if (composer.C) {
								y0.z1_2 locationReader = slotTable.e();
								try {
									references = t6.a_2.O(locationReader, groupIndex, dataIndex);
								} finally {
									locationReader.c();
								}
							}

							// References found at the location are combined with composer.I()
							// before being returned.
							references = i9.l_2.o0(references, composer.I());
						}
					}

					yield references;
				}
				case 22 -> {
					Ref.ObjectRef ref = (Ref.ObjectRef) first;
					Function0 block = (Function0) second;
					// Stores the block's result in the shared reference, so the caller can read it
					// after invoke returns.
					ref.element = block.invoke();
					yield Unit.INSTANCE;
				}
				case 23 -> {
					p0.e_2 clock = (p0.e_2) first;
					Function0 block = (Function0) second;
					long value = h5.s_2.H(clock.I((h2.v_2) block.invoke()));
					yield new g3.j_2(value);
				}
				case 24 -> {
					l0.d_2 state = (l0.d_2) first;
					l0.g_2 searchState = (l0.g_2) second;
					state.d.g(searchState);
					yield Unit.INSTANCE;
				}
				case 25 -> {
					Context context = (Context) first;
					TextClassification classification = (TextClassification) second;
					String text = classification.getText();
					// The request code is the hash of the text, or 0 for null text. Different
					// texts usually get separate pending intents, while the same text reuses and
					// updates one.
					PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
							classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					// On API 34 and up, the send passes explicit activity options and a cancelled
					// intent is only logged. On older versions a CanceledException propagates out
					// of invoke.
					if (Build.VERSION.SDK_INT >= 34) {
						try {
							pendingIntent.send(j6.c_2.f(ActivityOptions.makeBasic()).toBundle());
						} catch (PendingIntent.CanceledException e) {
							Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
						}
					} else {
						pendingIntent.send();
					}

					yield Unit.INSTANCE;
				}
				case 26 -> {
					ka.a_2.t((kotlinx.coroutines.channels.SendChannel) first, second);
					yield Unit.INSTANCE;
				}
				case 27 -> {
					ArrayList patterns = (ArrayList) first;
					io.ktor.http.Url url = (io.ktor.http.Url) second;
					String urlText = url.toString();
					String path;
					// An empty pattern list skips parsing and yields an empty path.
					if (!patterns.isEmpty()) {
						// The slash search starts after the scheme length plus three, which skips
						// the scheme separator. For example, with scheme https it starts at index
						// 8, just past the two slashes.
						int pathStart = fa.m_2.j0(urlText, '/', url.getProtocol().getName().length() + 3, 4);
						// When no slash follows the host, the path is empty.
						if (pathStart == -1) {
							path = "";
						} else {
							// The path ends before the first query or fragment marker, or at the
							// end of the text if there is none. For example, /a/b?x=1 gives /a/b.
							int pathEnd = fa.m_2.l0(urlText, new char[]{'?', '#'}, pathStart, false);
							if (pathEnd == -1) {
								path = urlText.substring(pathStart);
								Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
							} else {
								path = urlText.substring(pathStart, pathEnd);
								Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
							}
						}
					} else {
						path = "";
					}

					yield path;
				}
				case 28 -> {
					t0.u0_2 manager = (t0.u0_2) first;
					long position = ((g3.l_2) ((y0.w0_2) second).getValue()).a;
					// With no selection, the unspecified offset is returned.
					t0.y_2 sel = manager.g();
					// Packed value of an unspecified offset.
					long offset = 9205357640488583168L;
					if (sel != null) {
						i0.q0_2 anchorSide = manager.f();
						int sideIndex;
						if (anchorSide == null) {
							sideIndex = -1;
						} else {
							// Case 1 measures against sel.a and case 2 against sel.b. Case 3 is
							// rejected because cursors are unsupported, and the -1 from a null
							// side keeps the unspecified offset.
							sideIndex = t0.v0_2.$SwitchMap$i0$q0_2[anchorSide.ordinal()];
						}
						if (sideIndex != -1) {
							if (sideIndex == 1) {
								offset = t0.w0_2.r(manager, position, sel.a);
							} else if (sideIndex == 2) {
								offset = t0.w0_2.r(manager, position, sel.b);
							} else if (sideIndex == 3) {
								throw new IllegalStateException("SelectionContainer does not support cursor");
							} else {
								throw new c5.c_2(0);
							}
						}
					}
					yield new q1.b_2(offset);
				}
				default -> {
					CoroutineScope scope = (CoroutineScope) first;
					n9.i block = (n9.i) second;
					SuspendBlock suspendBlock = new SuspendBlock((Function1) block, 12, 0);
					// The UNDISPATCHED start mode runs the block immediately in the current thread
					// until its first suspension point.
					ia.y_2.y(scope, null, CoroutineStart.UNDISPATCHED, suspendBlock, 1);
					yield Unit.INSTANCE;
				}
			};
		} catch (Throwable thrown) {
			// Catching Throwable lets checked exceptions, such as the IOException from kinds 3 and
			// 17, leave invoke, whose signature declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked after erasure, so the throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow.
		throw (T) thrown;
	}
}
