/*
 * Supplies the Bitmap-specific hooks of AssetCache: logging, fetching through ApiRepository,
 * decoding from a stream and encoding to one. It also builds cache keys from resource strings
 * before handing them to getAssetAsync.
 */
package com.talteto.ixlmath.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.talteto.ixlmath.R
import com.talteto.ixlmath.network.ApiRepository
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class BitmapCache @Inject constructor(val context: Context, val rxApiService: ApiRepository) : AssetCache<Bitmap>(
        cacheSize = context.resources.getInteger(R.integer.bitmaps_cache_size_mb).toLong() * 1024L * 1024L,
        cacheDir = File(context.cacheDir, "bitmaps"),
        0
) {
    override fun log(msg : String) {
        Log.d("BitmapCache", msg)
    }
    override fun fetchAsset(key : String) : Bitmap? {
        return rxApiService.fetchAsset(key)
    }
    override fun readAssetFromStream(stream: InputStream): Bitmap? {
        return BitmapFactory.decodeStream(stream)
    }
    override fun writeAssetToStream(asset: Bitmap, stream: OutputStream, compressFormat: Bitmap.CompressFormat) {
        // Quality 100 is the highest setting; lossless formats such as PNG ignore it.
        asset.compress(compressFormat, 100, stream)
    }

    fun getBitmapAsync(fileName: String, successCallback: (bitmap: Bitmap) -> Unit, errorCallback: (() -> Unit)? = null) {
        // The key is the orientation segment, then the size segment, then the file name, all
        // joined by slashes.
        getAssetAsync(context.getString(R.string.asset_orientation) + "/" + context.getString(R.string.asset_size) + "/$fileName", successCallback, errorCallback)
    }

    fun getPortraitBitmapAsync(fileName: String, successCallback: (bitmap: Bitmap) -> Unit, errorCallback: (() -> Unit)? = null) {
        // The orientation segment is fixed to "portrait" whatever asset_orientation resolves to.
        getAssetAsync("portrait/" + context.getString(R.string.asset_size) + "/$fileName", successCallback, errorCallback)
    }
}
