// Stand-in for Anko's internal startActivity: starts an activity with the pairs as extras.
package org.jetbrains.anko.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import i.i_2;

import java.io.Serializable;

public final class a {
    public static void c(Context context, Class<?> activity, i_2[] params) {
        Intent intent = new Intent(context, activity);
        for (i_2 pair : params) {
            String key = (String) pair.first;
            if (pair.second instanceof Integer) {
                intent.putExtra(key, (int) (Integer) pair.second);
            } else if (pair.second instanceof String) {
                intent.putExtra(key, (String) pair.second);
            } else {
                // Other values are cast to Serializable, whereas Anko uses each type's own
                // overload and throws for unsupported ones.
                intent.putExtra(key, (Serializable) pair.second);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
