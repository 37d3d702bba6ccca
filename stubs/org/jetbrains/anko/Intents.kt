// Stand-in for Anko's Context.startActivity<T>(vararg pairs): the pairs become extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import i.i_2

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    org.jetbrains.anko.c.a.c(this, T::class.java, params.map { i_2(it.first, it.second) }.toTypedArray())
