/*
 * Captures List<GradeRecord> at runtime so Gson can deserialize grade record arrays.
 */
package com.talteto.ixlmath.award

import com.google.gson.reflect.TypeToken
import shared.core.app.record.GradeRecord

class GradeListTypeToken internal constructor() : TypeToken<List<GradeRecord>>()
