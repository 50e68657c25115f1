/*
 * Captures the List<GradeRecord> type at runtime for Gson deserialization of grade lists.
 */
package com.talteto.ixlmath.award

import com.google.gson.reflect.TypeToken
import shared.core.app.record.GradeRecord

class GradeListTypeTokenAlt internal constructor() : TypeToken<List<GradeRecord>>()
