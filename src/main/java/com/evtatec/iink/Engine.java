package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * The Engine is the entry point to create editors, renderers and content packages.
 */
public class Engine implements IAutoCloseable
{
  /**
   * Engine constructor is disabled, use {@link #create(byte[])} instead.
   * @see #create(byte[])
   */
  private Engine(@NotNull byte[] certificate)
  {
    // The native engine must exist before its configuration handle can be read from it.
    nativeRef = NativeFunctions.createEngine(certificate);
    configuration = new Configuration(NativeFunctions.getConfiguration(nativeRef));
  }

  /**
   * Every public operation except close and isClosed calls this first, so a closed engine fails in
   * Java instead of passing a zero handle to native code.
   */
  private final void checkNotClosed()
  {
    if (nativeRef == 0L)
      throw new IllegalStateException(getClass().getName() + " closed");
  }

  /**
   * @param certificate the certificate required to use the library
   * @return a new Engine object
   * @see IAutoCloseable
   */
  @NotNull
  public static final Engine create(@NotNull byte[] certificate)
  {
    // Fails in Java with a clear message rather than handing a null array to the native
    // constructor.
    if (certificate == null)
      throw new NullPointerException("certificate is required");

    return new Engine(certificate);
  }

  /**
   * Closes this Engine. Closed engine must not be used. Note that {@link Engine#close()}
   * must be called when an engine is not used anymore to avoid any memory leaks.
   * Calling {@link Engine#close()} several times has no effect. Methods called on
   * a closed engine will throw an IllegalStateException.
   */
  @Override
  public final void close()
  {
    // The configuration is released before the native engine it was obtained from is destroyed.
    if (configuration != null)
    {
      configuration.close();
      // Clearing the field makes a second close skip this block.
      configuration = null;
    }
    if (nativeRef != 0)
    {
      NativeFunctions.destroyEngine(nativeRef);
      // Zero marks the engine closed: later calls skip destroyEngine and checkNotClosed throws.
      nativeRef = 0;
    }
  }

  /**
   * Creates an {@link Editor} with the {@link Renderer} passed as argument.
   * The Renderer will be used to display the content on screen.
   *
   * @param renderer The Renderer to be used to display the content on screen.
   * @return The Editor object, linked to the renderer
   */
  @NotNull
  public final com.evtatec.iink.Editor createEditor(@NotNull Renderer renderer)
  {
    checkNotClosed();

    // The editor keeps a reference to this engine, so the engine must outlive it.
    return new com.evtatec.iink.Editor(this, renderer);
  }

  /**
   * Creates and opens a package for current Engine.
   * Package creation options: See {@link PackageOpenOption#CREATE_NEW}
   * Returns a new ContentPackage instance.
   * Use {@link Engine#openPackage(File, PackageOpenOption)} to override behavior.
   * @param file
   * @return The new package created or opened
   * @see #openPackage(File) 
   */
  @NotNull
  public final ContentPackage createPackage(@NotNull File file)
  {
    checkNotClosed();

    // The open mode goes to native code as the enum ordinal, so reordering PackageOpenOption
    // changes what this call does.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), PackageOpenOption.CREATE_NEW.ordinal()));
  }

  /**
   * @return a new empty ParameterSet 
   */
  @NotNull
  public final ParameterSet createParameterSet()
  {
    checkNotClosed();

    return new ParameterSet(NativeFunctions.createParameterSet(nativeRef));
  }

  /**
   * @return a new RecognitionAssetsBuilder
   */
  @NotNull
  public final RecognitionAssetsBuilder createRecognitionAssetsBuilder()
  {
    checkNotClosed();

    return new RecognitionAssetsBuilder(NativeFunctions.createRecognitionAssetsBuilder(nativeRef));
  }

  /**
   * Creates a {@link Renderer} bound to the given render target.
   * @param renderTarget the target notified of layer invalidations
   * @return a new renderer object
   * @see Renderer
   */
  @NotNull
  public final Renderer createRenderer(float widthMillimeters, float heightMillimeters, IRenderTarget renderTarget)
  {
    checkNotClosed();

    // The renderer is built from this engine rather than from its raw handle.
    return new Renderer(this, widthMillimeters, heightMillimeters, renderTarget);
  }

  /**
   * Deletes a package associated to the current Engine.
   * @param file
   */
  public final void deletePackage(@NotNull File file)
  {
    checkNotClosed();

    NativeFunctions.deletePackage(nativeRef, file.getAbsolutePath());
  }

  /**
   * @return the global Engine configuration
   * @see IAutoCloseable
   */
  public final Configuration getConfiguration()
  {
    checkNotClosed();

    // The same wrapper is returned on every call; close releases it, so callers must not keep it
    // past the engine.
    return configuration;
  }

  /**
   * Gets the supported part types
   * @return the supported part types
   */
  public final String[] getSupportedPartTypes()
  {
    checkNotClosed();

    return NativeFunctions.getSupportedPartTypes(nativeRef);
  }

  /**
   * Unlike the other methods, this one does not throw on a closed engine.
   */
  public final boolean isClosed()
  {
    return nativeRef == 0;
  }

  /**
   * Opens a package given the absolute path passed as argument.
   * Returns a new ContentPackage instance.
   * 
   * Use {@link Engine#openPackage(File, PackageOpenOption)} to override behavior.
   * @param file the absolute path of the file 
   * @return the package instance
   * @see Engine#createPackage(File) 
   */
  @NotNull
  public final ContentPackage openPackage(@NotNull File file)
  {
    checkNotClosed();

    // EXISTING mode, unlike createPackage which uses CREATE_NEW.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), PackageOpenOption.EXISTING.ordinal()));
  }

  /**
   * Creates and opens a package for current Engine.
   * Package creation options: See {@link PackageOpenOption#CREATE_NEW}
   * Returns a new ContentPackage instance.
   * Use {@link Engine#openPackage(String, PackageOpenOption)} to override behavior.
   * @param path
   * @return The new package created or opened
   * @see #openPackage(String) 
   */
  @NotNull
  public final ContentPackage createPackage(@NotNull String path)
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, PackageOpenOption.CREATE_NEW.ordinal()));
  }

  /**
   * Deletes a package associated to the current Engine.
   * @param path
   */
  public final void deletePackage(@NotNull String path)
  {
    checkNotClosed();

    NativeFunctions.deletePackage(nativeRef, path);
  }

  /**
   * Opens a package given the absolute path provided and the opening mode given, 
   * passed as arguments. 
   * Returns a new ContentPackage instance.
   * @param file the absolute path of the file
   * @param openOption the package open option
   * @return The new package 
   * @see Engine#createPackage(File) 
   * @see PackageOpenOption
   */
  @NotNull
  public final ContentPackage openPackage(@NotNull File file, @NotNull PackageOpenOption openOption)
  {
    checkNotClosed();

    // Any PackageOpenOption is passed through as its ordinal.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), openOption.ordinal()));
  }

  /**
   * Opens a package given the absolute path passed as argument.
   * Returns a new ContentPackage instance.
   * 
   * Use {@link Engine#openPackage(String, PackageOpenOption)} to override behavior.
   * @param path the absolute path of the file 
   * @return the package instance
   * @see Engine#createPackage(String) 
   */
  @NotNull
  public final ContentPackage openPackage(@NotNull String path)
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, PackageOpenOption.EXISTING.ordinal()));
  }
  
  /**
   * Opens a package given the absolute path provided and the opening mode given, 
   * passed as arguments. 
   * Returns a new ContentPackage instance.
   * 
   * @param path the absolute path of the file
   * @param openOption the package open option
   * @return The new package 
   * @see Engine#createPackage(String) 
   * @see PackageOpenOption
   */
  @NotNull
  public final ContentPackage openPackage(@NotNull String path, @NotNull PackageOpenOption openOption)
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, openOption.ordinal()));
  }
  
  /** Native engine reference, 0 once closed */
  long nativeRef;

  /** Engine configuration */
  private Configuration configuration;
}
