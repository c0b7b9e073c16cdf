/*
 * Runs once per cursor row and records, in a map owned by the caller, the long obtained for _id
 * under the string obtained for _data. Rows whose id value is zero are left out. Any exception
 * while reading a row skips just that row.
 */
package storage;

import android.database.Cursor;

import com.android.billingclient.api.f0_2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathIdCollector extends Lambda implements Function1 {
    public final HashMap<String, Long> map;

    public PathIdCollector(HashMap<String, Long> hashMap) {
        super(1);
        this.map = hashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        try {
            long id = f0_2.o(cursor, "_id");
            if (id != 0) {
                String data = f0_2.p(cursor, "_data");
                Map<String, Long> map = this.map;
                Intrinsics.checkNotNull(data);
                // A repeated _data key overwrites the earlier id.
                map.put(data, Long.valueOf(id));
            }
        } catch (Exception e) {
            // rows that cannot be read are skipped
        }
        return Unit.INSTANCE;
    }
}
