package com.talteto.ixlmath.util

import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.io.FileSystem
import okio.Buffer
import okio.buffer

/**
 * This class will provide APIs to save and access an arbitrary resource type AssetType identified by a string key.
 * The resources are stored in a [DiskLruCache].
 *
 * This abstract class should be subclassed to:
 * - Provide an implementation for fetching assets by path with the [fetchAsset] function. This could be loading asset data from a local file,
 *     downloading a remote file, or some other method to asynchronously retrieve assets.
 * - Provide methods for reading and writing an asset to a [InputStream] and [OutputStream]
 */
abstract class AssetCache<AssetType>(
  /** The max size (in bytes) of the underlying disk cache */
  val cacheSize: Long,
  cacheDir: File,
  /** Token to identify the cache's version. */
  val version: Int = 0
) {
  /**
   * This lock guards diskCacheStarting and diskLruCache. Readers wait on the condition until the
   * open task clears the flag.
   */
  private val diskCacheLock = ReentrantLock()
  private val diskCacheLockCondition = diskCacheLock.newCondition()
  private var diskCacheStarting = true
  private var diskLruCache: DiskLruCache? = null
  private val regex by lazy { Regex("[^a-zA-Z0-9_]+") }

  init {
    // Opening starts at construction, and cache reads block until it finishes.
    DiskCacheOpenTask().execute(cacheDir)
  }

  @Throws(IOException::class)
  protected abstract fun fetchAsset(path: String): AssetType?

  /** Writes a single asset to a stream in the given format. */
  abstract fun writeAssetToStream(asset: AssetType, outputStream: OutputStream, format: Bitmap.CompressFormat)

  /** Reads an asset from a stream (from disk cache). */
  abstract fun readAssetFromStream(inputStream: InputStream): AssetType?

  private fun addAssetToCache(key: String, asset: AssetType) {
    diskCacheLock.withLock {
      try {
        // The asset is serialized in memory first, so a failed write never leaves a cache editor
        // open.
        val buffer = Buffer()
        buffer.outputStream().use {
          // Only the text after the last "." is compared. "a/b.png" gives PNG, while "a/b.PNG" or
          // a path with no "." gives JPEG.
          val format = if (key.substringAfterLast(FILE_DELIMITER, "") == "PNG".lowercase()) {
            Bitmap.CompressFormat.PNG
          } else {
            Bitmap.CompressFormat.JPEG
          }
          writeAssetToStream(asset, it, format)
        }
        log("Wrote ${buffer.size} byes sized asset to buffer")
        // edit returns null while another edit of the same entry is in progress, and this write is
        // then skipped.
        val cacheEditor = diskLruCache?.edit(encodeKey(key)) ?: return
        // Each entry holds a single value at index 0, matching the value count of 1 passed to
        // create.
        try {
          cacheEditor.newSink(0)?.use { it.write(buffer, buffer.size) }
          cacheEditor.commit()
        } catch (e: Exception) {
          cacheEditor.abort()
          throw e
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Helper method to fetch multiple assets and call back only after all have been loaded.
   */
  fun getMultipleAssetsAsync(
    paths: Array<String>,
    successCallback: (List<AssetType?>) -> Unit
  ) {
    object : AssetLoadTask() {
      override fun onPostExecute(result: List<AssetType?>) {
        successCallback(result)
      }
    }.execute(*paths)
  }

  /**
   * Fetch the asset asynchronously, leveraging the disk cache.
   *
   * Calling this function from main thread synchronously will block until the read completes,
   * so this should only be used when the cache is expected to contain the asset and return quickly.
   */
  fun getAssetAsync(
    path: String,
    successCallback: (AssetType) -> Unit,
    errorCallback: (() -> Unit)? = null
  ) {
    // On the main thread, a cache hit calls back at once with no task. A miss falls through, and
    // the task reads the cache again.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      getAssetFromDiskCache(path)?.let { successCallback(it); return; }
    }

    object : AssetLoadTask() {
      override fun onPostExecute(result: List<AssetType?>) {
        // An empty result from an early failure, or a null asset, goes to errorCallback.
        result.firstOrNull()?.let { value -> successCallback(value) }
          ?: errorCallback?.invoke()
      }
    }.execute(path)
  }

  private fun getAssetFromDiskCache(key: String): AssetType? {
    diskCacheLock.lock()
    try {
      // Wait for the disk cache to start up
      while (diskCacheStarting) {
        log("waiting for cache to initialize ...")
        try {
          diskCacheLockCondition.await()
        } catch (e: InterruptedException) {
        }
      }

      try {
        val snapshot = diskLruCache?.get(encodeKey(key))
        if (snapshot != null) {
          val source = snapshot.getSource(0).buffer()
          // The snapshot is closed once the asset has been read.
          return snapshot.use { readAssetFromStream(source.inputStream()) }
            ?.also { log("read from cache SUCCESS") }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      log("Failed to fetch from disk cache")
      return null
    } finally {
      diskCacheLock.unlock()
    }
  }

  /** Encodes the key for use as a file name */
  private fun encodeKey(key: String): String {
    // Every run of other characters becomes one "_", so "img/a-b.png" becomes "img_a_b_png". Paths
    // that differ only in those characters share an entry.
    val encodedKey = key.replace(regex, "_")
    log("Encoded to $key -> $encodedKey")
    return encodedKey
  }

  /**
   * Called at various places in cache.
   * Override to add logging capability.
   */
  open fun log(msg: String) {}

  /** Opens the disk cache asynchronously; calls [signalAll] on diskCacheLockCondition upon completion. */
  inner class DiskCacheOpenTask : CoroutineAsyncTask<File, Unit, Void?>() {
    override suspend fun doInBackground(vararg params: File): Void? {
      diskCacheLock.lock()
      try {
        // DiskLruCache clears existing entries when the stored version differs from version.
        diskLruCache = DiskLruCache.create(FileSystem.SYSTEM, params[0], version, 1, cacheSize)
        diskLruCache?.flush()

        // Mark that disk cache creation is complete
        diskCacheStarting = false

        // Wake all waiting threads blocked until cache creation completes
        diskCacheLockCondition.signalAll()
      } finally {
        diskCacheLock.unlock()
      }
      return null
    }
  }

  /** Loads assets on a background thread from the disk cache, or else using [fetchAsset] and [addAssetToCache]. */
  abstract inner class AssetLoadTask : CoroutineAsyncTask<String, Unit, List<AssetType?>>() {
    override suspend fun doInBackground(vararg params: String): List<AssetType?> {
      val retList = mutableListOf<AssetType?>()
      // An exception ends the loop, so the list may be shorter than params and holds only the
      // paths handled before it.
      try {
        for (path in params) {
          log("Fetching asset $path")
          var fetchedAsset = getAssetFromDiskCache(path)
          if (fetchedAsset == null) {
            fetchedAsset = fetchAsset(path)
            // A null fetch is not cached, so it is fetched again next time.
            fetchedAsset?.let { addAssetToCache(path, it) }
          }
          retList.add(fetchedAsset)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      return retList
    }
  }

  companion object {
    private const val FILE_DELIMITER = "."
  }
}
