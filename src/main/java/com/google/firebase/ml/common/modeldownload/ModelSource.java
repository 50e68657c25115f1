/*
 * Holds a model's name plus an optional local file path and an optional app-asset path, and turns
 * them into an i9 message for a given RemoteModel. Equality and hashing cover all three fields,
 * while only the two paths have getters. toProto reports one location and prefers the local file
 * path over the asset path.
 */
package com.google.firebase.ml.common.modeldownload;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.h9;
import com.google.android.gms.internal.firebase_ml.i9;
import com.google.android.gms.internal.firebase_ml.th;
import com.google.firebase.ml.common.internal.modeldownload.RemoteModel;

/**
 * ModelSource contains model name, source from asset or file.
 */
public class ModelSource {

  // The name of model source.
  private final String modelName;
  // The filepath of model in local file system
  private final String filePath;
  // The filepath of model in assets folder
  private final String assetFilePath;

  /**
   * Protected, so instances come from subclasses; no field is validated here, and either path may
   * be null.
   */
  protected ModelSource(@NonNull String modelName, String filePath, String assetFilePath) {
    this.modelName = modelName;
    this.filePath = filePath;
    this.assetFilePath = assetFilePath;
  }

  public String getFilePath() {
    return filePath;
  }

  public String getAssetFilePath() {
    return assetFilePath;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }

    if (o == this) {
      return true;
    }

    if (!(o instanceof ModelSource)) {
      return false;
    }

    ModelSource otherModelSource = (ModelSource) o;
    // Objects.equal treats two nulls as equal, so two sources with the same name and both paths
    // null compare equal.
    return Objects.equal(this.modelName, otherModelSource.modelName) &&
        Objects.equal(this.filePath, otherModelSource.filePath) &&
        Objects.equal(this.assetFilePath, otherModelSource.assetFilePath);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal sources get equal hash codes.
    return Objects.hashCode(modelName, filePath, assetFilePath);
  }

  public final i9 toProto(RemoteModel remoteModel) {
    // The local path wins when both are set: a set filePath is sent with LOCAL, only a set
    // assetFilePath is sent with APP_ASSET, and neither set gives SOURCE_UNKNOWN with a null path.
    return (i9) (th)
        i9.zzmn()
            .zza(
                h9.zzml()
                    .zzd(remoteModel.zzow())
                    .zzbe(filePath != null ? filePath : assetFilePath)
                    .zza(
                        filePath != null
                            ? h9.c_2.LOCAL
                            : assetFilePath != null
                            ? h9.c_2.APP_ASSET
                            : h9.c_2.SOURCE_UNKNOWN))
            .zzvb();
  }
}
