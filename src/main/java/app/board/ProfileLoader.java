/*
 * Suspending job that turns edited account fields into a JSON patch. invoke builds a fresh copy
 * through create and runs invokeSuspend, which first checks the captured email against the view
 * model's current state. It then keeps only the fields whose key is listed in
 * AccountFormScreen.fieldKeys and whose value changed. The result pairs each changed value with an
 * expected object holding the old values, or is null when nothing changed.
 */
package app.board;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class ProfileLoader extends SuspendLambda implements Function1<Object, Object> {
    public final AccountProfile session;
    public final BoardEditorViewModel viewModel;
    public final Map fields;

    public ProfileLoader(AccountProfile accountProfile, BoardEditorViewModel boardEditorViewModel, Map map, Continuation continuation) {
        super(1, continuation);
        this.session = accountProfile;
        this.viewModel = boardEditorViewModel;
        this.fields = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProfileLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        AccountProfile accountProfile = this.session;
        return new ProfileLoader(accountProfile, this.viewModel, this.fields, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure handed in as the resume value is rethrown before any work is done.
            ResultKt.throwOnFailure(obj);
            AccountProfile accountProfile = this.session;
            String str = accountProfile.email;
            Map map = accountProfile.fields;
            AccountProfile accountProfile2 = ((AppState) this.viewModel.stateFlow.getValue()).accountProfile;
            // Throws SESSION_CHANGED when the state has no profile or its email differs from the
            // captured one, so the patch is never built against another account.
            if (!str.equals(accountProfile2 != null ? accountProfile2.email : null)) {
                throw new AppException("SESSION_CHANGED");
            }
            Map map2 = this.fields;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = map2.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str2 = (String) entry.getKey();
                String str3 = (String) entry.getValue();
                // For example, a new name B over a stored A is kept, while an unchanged value or
                // an unlisted key is dropped.
                if (AccountProfile.fieldKeys.contains(str2) && !Intrinsics.areEqual(str3, map.get(str2))) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Null is returned when no field passed the filter.
            if (linkedHashMap.isEmpty()) {
                return null;
            }
            Map map3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                // Each new value goes through LayoutUtils.fromString; keys keep their insertion
                // order because every map here is a LinkedHashMap.
                map3.put(entry2.getKey(), LayoutUtils.fromString((String) entry2.getValue()));
            }
            Iterable iterable = (Iterable) linkedHashMap.keySet();
            int i = 16;
            // The capacity is never below 16.
            int capacityFor = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (capacityFor >= 16) {
                i = capacityFor;
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(i);
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                String str4 = (String) map.get((String) next);
                if (str4 == null) {
                    // A changed field that is absent from the stored profile is expected as the
                    // empty string.
                    str4 = "";
                }
                linkedHashMap2.put(next, JsonElementKt.JsonPrimitive(str4));
            }
            JsonObject jsonObject = new JsonObject(linkedHashMap2);
            // The expected entry is added after the changed fields, for example {name: B,
            // expected: {name: A}}.
            Map map4 = MapsKt.plus(map3, new Pair("expected", jsonObject));
            return new JsonObject(map4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
