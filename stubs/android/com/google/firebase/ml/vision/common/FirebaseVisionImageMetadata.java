// Stand-in for Firebase ML vision's FirebaseVisionImageMetadata (firebase-ml-vision is not served by
// any registry): the rotation constants, in quarter turns as the real library numbers them.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;
}
