/*
 * Keeps one shared handwriting Engine and uses it to open a content package for each config.
 * getMyscriptEngine must run before getContentPart, since getContentPart reads the lateinit engine
 * directly and throws if it was never created.
 */
package com.talteto.ixlmath.practice.keyboard.myscript

import com.evtatec.certificate.MyCertificate
import com.evtatec.iink.ContentPart
import com.evtatec.iink.Engine
import com.evtatec.iink.PackageOpenOption
import java.io.File

object MyScriptEngineProvider {
  private lateinit var myscriptEngine: Engine
  private val myscriptFileName = "IXL-%s.iink"

  fun getContentPart(filesDir: String, myscriptConfig: String): ContentPart {
    // With config "algebra", the file name becomes IXL-algebra.iink inside filesDir.
    val fileName = String.format(myscriptFileName, myscriptConfig)
    val contentPackage = myscriptEngine.openPackage(File(filesDir, fileName),
        PackageOpenOption.CREATE)
    // A new or empty package gets one Math part, saved so later opens return it at index 0.
    if (contentPackage.partCount == 0) {
      val part = contentPackage.createPart("Math")
      contentPackage.save()
      return part
    }

    return contentPackage.getPart(0)
  }

  fun getMyscriptEngine(): Engine {
    // Rebuilds the engine if it was never set or has been closed.
    if (!(::myscriptEngine.isInitialized) || myscriptEngine.isClosed) {
      myscriptEngine = Engine.create(MyCertificate.getBytes())
    }
    return myscriptEngine
  }
}
