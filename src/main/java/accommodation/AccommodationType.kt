/*
 * Time accommodation levels; Gson serializes each constant through SerializedName, aliased as
 * EnumValue, under its own name.
 */
package accommodation

import com.google.gson.annotations.SerializedName as EnumValue

enum class AccommodationType {
  @EnumValue("NO_ACCOMMODATION")
  NO_ACCOMMODATION,
  @EnumValue("EXTRA_TIME_150")
  EXTRA_TIME_150,
  @EnumValue("EXTRA_TIME_200")
  EXTRA_TIME_200,
  @EnumValue("UNLIMITED_TIME")
  UNLIMITED_TIME
}
