package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to compile assets, which expect a resource folder on the fileSystem, with the right
 * structure.
 * <p>
 * See {@link #getSupportedRecognitionAssetsTypes()} and {@link #compile(String, String) compile(srcPath, dstPath)}
 */
public class RecognitionAssetsBuilder implements IAutoCloseable {

    /**
     * A reference to the native memory where the AssetsBuilder has allocated its data
     */
    long nativeRef;

    /**
     * This constructor should be used only internally.
     *
     * @param nativeRef a pointer to the native memory where the object is allocated
     */
    RecognitionAssetsBuilder(long nativeRef) {
        // Wraps the given handle as is; a handle of 0 yields an object that is already closed.
        this.nativeRef = nativeRef;
    }

    /**
     * checks if the object has been closed. If so, it throws an illegal state exception
     */
    protected final void checkNotClosed() {
        // Every public method except isClosed and close calls this first.
        if (nativeRef == 0) {
            throw new IllegalStateException(getClass().getName() + " closed");
        }
    }

    /**
     * Indicates that this object can be closed now.
     * The native memory is released and the nativeRef is reset to 0; methods invoked afterwards
     * raise an illegal state exception.
     */
    @Override
    public final void close() {
        // Frees the native data once; later calls do nothing.
        if (nativeRef != 0) {
            NativeFunctions.destroyRecognitionAssetsBuilder(nativeRef);
            nativeRef = 0;
        }
    }

    /**
     * Compiles the resource, listed in the source folder, into an output archive file
     *
     * @param src      The path where the resources, to be compiled, are listed.
     * @param dst      The path to the resource file where compiled resources will be
     *                 saved.
     */
    public void compile(@NotNull String src, @NotNull String dst) {
        checkNotClosed();
        // Returns nothing; getCompilationErrors reports what the compilation accumulated.
        NativeFunctions.compile(nativeRef, src, dst);
    }

    /**
     * Returns all the errors accumulated during the compilation.
     *
     * @return The string containing the relevant compilation errors.
     */
    public final String getCompilationErrors() {
        checkNotClosed();
        return NativeFunctions.getCompilationErrors(nativeRef);
    }

    /**
     * Returns an array containing the supported resource types.
     *
     * @return An array of supported resource type to compile.
     */
    public final String[] getSupportedRecognitionAssetsTypes() {
        checkNotClosed();
        return NativeFunctions.getSupportedRecognitionAssetsTypes(nativeRef);
    }

    /**
     * checks if the object is already closed
     *
     * @return true if the nativeRef is equal to 0, meaning it already has been closed
     */
    public final boolean isClosed() {
        return nativeRef == 0;
    }

    /**
     * Saves the current state of the resources to one of the supported resource file formats (see {@link #getSupportedRecognitionAssetsTypes }).
     *
     * @param resources the file where the archive data will be stored.
     */
    public void store(@NotNull String resources) {
        // Writes the current state to the given file path.
        checkNotClosed();
        NativeFunctions.store(nativeRef, resources);
    }
}
