package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas2;
import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Style;
import com.evtatec.iink.text.IFontMetricsProvider;
import com.evtatec.util.IAutoCloseable;
import com.evtatec.util.IPredicate;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Encapsulates a model as a user can see/manipulate it.  The editor holds the supporting items needed
 * for rendering/manipulation with mouse/finger controls.  It enables access to editor parameters and manages the
 * currently displayed {@link ContentPart}.
 */
public class Editor implements IAutoCloseable
{
  @NotNull
  private Engine engine;
  
  @NotNull
  private Renderer renderer;
  
  long nativeRef;
  
  private ContentPart part;

  private ListenerList<IEditorListener> listeners;
  
  private ContentTree contentTree;
  
  private Configuration configuration;
  
  Editor(@NotNull Engine engine, @NotNull Renderer renderer)
  {
    this.engine = engine;
    this.renderer = renderer;
    // The editor passes itself to the native side together with the engine and renderer handles.
    this.nativeRef = NativeFunctions.createEditor(engine.nativeRef, renderer.nativeRef, this);

    this.part = null;
    this.listeners = new ListenerList<>();
    this.contentTree = new ContentTree();
    // Must follow the createEditor call, because the configuration handle is read from the native
    // editor just created.
    this.configuration = new Configuration(NativeFunctions.getEditorConfiguration(nativeRef));
  }
  
  /**
   * A nativeRef of 0 is the closed state. Every public method that reaches the native editor calls
   * this first, so use after close() fails with IllegalStateException rather than passing a 0
   * handle down.
   */
  private final void checkNotClosed()
  {
    if (nativeRef == 0)
    {
      throw new IllegalStateException(getClass().getName() + " closed");
    }
  }
  
  /**
   * Rebuilds the content tree only while the editor is open, but notifies listeners either way, so
   * a callback that arrives after close() still reaches them.
   */
  final void activeBlockChanged(@NotNull final String blockId)
  {
    if (nativeRef != 0)
    {
      contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    }
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(@NotNull IEditorListener listener)
      {
        listener.activeBlockChanged(Editor.this, blockId);
      }
    });
  }
  
  /**
   * Adds an empty block at the given position.
   * @param x The x position where the block should be added.
   * @param y The y position where the block should be added.
   * @param type The type of block to be added (see {@link #getSupportedAddBlockTypes()}).
   * @return A refreshed {@link ContentBlock} corresponding to the added block (may be {@code null}).
   */
  public final ContentBlock addBlock(float x, float y, @NotNull String type)
  {
    checkNotClosed();
    // -1 and empty data are passed where the other addBlock overload passes a MimeType ordinal and
    // initial content.
    String id = NativeFunctions.addBlock(nativeRef, x, y, type, -1, "");
    // The tree must be rebuilt before looking up the returned ID. Otherwise the new block would
    // not be found and null would be returned.
    contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    // If the ID is not in the rebuilt tree, the caller gets null rather than an exception.
    ContentNode node = contentTree.getNodeById(id);
    // The returned block is bound to whatever part is active at this moment.
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Adds a block at the given position and initialize it with given image data.
   * @param x The x position where the block should be added.
   * @param y The y position where the block should be added.
   * @param data The image file of the block to be added.
   * @param type The input type of the data. Must be an image format. 
   * @return A refreshed {@link ContentBlock} corresponding to the added block (may be {@code null}).
   */
  public final ContentBlock addImage(float x, float y, @NotNull File data, @NotNull MimeType type)
  {
    checkNotClosed();
    if (data == null)
    {
      throw new NullPointerException("Input file required");
    }
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    if (!type.isImage())
    {
      throw new IllegalArgumentException("Needs image input format");
    }
    // The image is handed over by absolute path, so a relative File is resolved against the
    // current working directory here.
    String id = NativeFunctions.addImage(nativeRef, x, y, data.getAbsolutePath(), type.ordinal());
    contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    ContentNode node = contentTree.getNodeById(id);
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Adds an editor listener.
   * @param listener The editor listener to be added.
   */
  public final void addListener(@NotNull IEditorListener listener)
  {
    // Throws once the editor is closed, as does removeListener.
    checkNotClosed();
    listeners.add(listener);
  }
  
  /**
   * Returns true if can redo.
   */
  public final boolean canRedo()
  {
    checkNotClosed();
    return NativeFunctions.canRedo(nativeRef);
  }
  
  /**
   * Returns true if can undo.
   */
  public final boolean canUndo()
  {
    checkNotClosed();
    return NativeFunctions.canUndo(nativeRef);
  }

  /**
   * Limits the view offset to the content bounding box.
   * Passed offset is updated in place.
   * @param offset view offset to clamp.
   * @see #setViewSize(int, int) 
   */
  public void clampViewOffset(@NotNull Point offset)
  {
    checkNotClosed();
    NativeFunctions.clampViewOffset(nativeRef, offset);
  }

  /**
   * Erases all data from the active part.
   */
  public final void clear()
  {
    checkNotClosed();
    NativeFunctions.clear(nativeRef);
  }
  
  /**
   * Safe to call more than once: each resource is released only while still held. The
   * configuration is closed before the native editor is destroyed, and resetting nativeRef to 0 is
   * what makes every later checkNotClosed() call throw.
   */
  @Override
  public void close()
  {
    if (configuration != null)
    {
      configuration.close();
      configuration = null;
    }
    if (0 != nativeRef)
    {
      NativeFunctions.destroyEditor(nativeRef);
      nativeRef = 0;
    }
  }
  
  /**
   * Same pattern as activeBlockChanged: refresh the tree when possible, then always notify
   * listeners with the given block IDs.
   */
  final void contentChanged(@NotNull final String[] blockIds)
  {
    if (nativeRef != 0)
    {
      contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    }
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(@NotNull IEditorListener listener)
      {
        listener.contentChanged(Editor.this, blockIds);
      }
    });
  }

  /**
   * Converts content (in active part) to the target state.  See {@link #getSupportedTargetConversionStates(ContentBlock)}.
   *
   * @param blockContainer An optional block whose content is to be converted, if {@code null} the full part content will be used to perform the conversion
   * @param state The target conversion state.
   */
  public final void convert(ContentBlock blockContainer, @NotNull ConversionState state) throws IOException
  {
    checkNotClosed();
    // Each state is sent as a single bit at its ordinal position. For example, an ordinal of 2
    // gives 1 << 2 = 4. A null state throws NullPointerException at the switch.
    int bitfield = 0;
    
    switch (state)
    {
      case HANDWRITING:
        bitfield = 1 << ConversionState.HANDWRITING.ordinal();
        break;
      case DIGITAL_PUBLISH:
        bitfield = 1 << ConversionState.DIGITAL_PUBLISH.ordinal();
        break;
      case DIGITAL_EDIT:
        bitfield = 1 << ConversionState.DIGITAL_EDIT.ordinal();
        break;
    }
    
    NativeFunctions.convert(nativeRef, blockContainer == null ? null : blockContainer.getId(), bitfield);
  }

  /**
   * Copies the given content block (or whole part if block is {@code null}).
   * @param blockContainer An optional block to copy, if {@code null} the whole part will be used as subject of the copy operation
   */
  public final void copy (ContentBlock blockContainer)
  {
    checkNotClosed();
    NativeFunctions.copy(nativeRef, blockContainer == null ? null : blockContainer.getId());
  }

  /**
   * draw the set of provided pointer event.
   * @param events the list of pointer events.
   * @param canvas the canvas on which the stroke drawing operation will be performed on
   */
  public final void drawStroke (@NotNull PointerEvent[] events, @NotNull ICanvas2 canvas)
  {
    // Unlike pointerEvents, the null check comes before the closed check. A null array on a closed
    // editor therefore throws NullPointerException, not IllegalStateException.
    if (events == null)
    {
      throw new NullPointerException("Event array is required");
    }
    checkNotClosed();
    NativeFunctions.drawStroke(nativeRef, events, canvas);
  }

  /**
   * Exports the given block (or active part if block is {@code null}) as string.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param type The mime type to use for export (must be a textual type, see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @return A string containing the exported data.
   */
  public final String export_(ContentBlock blockContainer, @NotNull MimeType type) throws IOException
  {
    checkNotClosed();
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    if (!type.isTextual())
    {
      throw new IllegalArgumentException("Needs textual output format");
    }
    // Export without parameters is signalled by the 0 handle.
    return NativeFunctions.doExport1(nativeRef, blockContainer == null ? null : blockContainer.getId(), type.ordinal(), 0);
  }

  /**
   * Returns the block (if available) corresponding to the given block ID.
   * @param blockId The ID of the desired block.
   * @return A {@link ContentBlock} corresponding to the requested block ID (may be {@code null} if ID is invalid).
   */
  public final ContentBlock getBlockById(@NotNull String blockId)
  {
    checkNotClosed();
    // Looks only in the cached tree. An ID that is not present in it yields null.
    ContentNode node = contentTree.getNodeById(blockId);
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Checks the closed state because close() sets the configuration field to null.
   */
  public final Configuration getConfiguration()
  {
    checkNotClosed();
    return configuration;
  }

  /**
   * Returns the engine used to instantiate this editor.
   */
  @NotNull
  public final Engine getEngine()
  {
    // Does not check the closed state, so it stays usable after close().
    return engine;
  }
  
  /**
   * Returns the current active part.
   */
  public final ContentPart getPart()
  {
    // Does not check the closed state. After close() it still returns the last part that was set.
    return part;
  }

  /**
   * Returns the current pen style.
   * @see #setPenStyle(String)
   */
  @NotNull
  public final String getPenStyle()
  {
    checkNotClosed();
    return NativeFunctions.getPenStyle(nativeRef);
  }

  /**
   * Returns the current pen style classes
   * @see #setPenStyleClasses(String)
   */
  @NotNull
  public final String getPenStyleClasses()
  {
    checkNotClosed();
    return NativeFunctions.getPenStyleClasses(nativeRef);
  }

  /**
   * Gets the possible redo count.
   */
  public final int getPossibleRedoCount()
  {
    checkNotClosed();
    return NativeFunctions.getPossibleRedoCount(nativeRef);
  }
  
  /**
   * Gets the possible undo count.
   */
  public final int getPossibleUndoCount()
  {
    checkNotClosed();
    return NativeFunctions.getPossibleUndoCount(nativeRef);
  }
  
  /**
   * Returns the renderer used to instantiate this editor.
   */
  @NotNull
  public final Renderer getRenderer()
  {
    // Does not check the closed state, so it stays usable after close().
    return renderer;
  }

  /**
   * Returns the root block.
   */
  public final ContentBlock getRootBlock()
  {
    checkNotClosed();
    // Returns null when there is no tree, for example after a part change on a closed editor.
    ContentNode node = contentTree.getRoot();
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Returns the list of supported add block MIME data types for a given block type.
   * @param type The type of block to be added.
   * @return An array with all the possible MIME types corresponding to the given block type.
   */
  @NotNull
  public final MimeType[] getSupportedAddBlockDataMimeTypes (@NotNull final String type)
  {
    checkNotClosed();
    final int[] mimeTypes = NativeFunctions.getSupportedAddBlockDataMimeTypes(nativeRef, type);
    final MimeType[] supportedMimeTypes = new MimeType[mimeTypes.length];
    // The native side returns MimeType ordinals, so reordering the MimeType constants changes what
    // these integers mean. A value outside the enum range throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < mimeTypes.length; ++i)
      supportedMimeTypes[i] = MimeType.values()[mimeTypes[i]];
    return supportedMimeTypes;
  }

  /**
   * Returns the list of supported add block types.
   */
  public final String[] getSupportedAddBlockTypes () 
  {
    checkNotClosed();
    return NativeFunctions.getSupportedAddBlockTypes(nativeRef);
  }

  /**
   * Returns the available mime types for exporting data.  If block parameter is not {@code null}
   * mime types valid for given {@link ContentBlock} will be returned, otherwise mime types for active
   * part are returned.
   * @see #export_(ContentBlock, MimeType)
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   */
  @NotNull
  public final MimeType[] getSupportedExportMimeTypes(ContentBlock blockContainer)
  {
    checkNotClosed();
    final int[] mimeTypes = NativeFunctions.getSupportedExportMimeTypes(nativeRef, blockContainer == null ? null : blockContainer.getId());
    final MimeType[] supportedMimeTypes = new MimeType[mimeTypes.length];
    // Same ordinal mapping as in getSupportedAddBlockDataMimeTypes.
    for (int i = 0; i < mimeTypes.length; ++i)
      supportedMimeTypes[i] = MimeType.values()[mimeTypes[i]];
    return supportedMimeTypes;
  }
  
  /**
   * Returns the available mime types for importing data in given block.
   * @see #import_(MimeType, String, ContentBlock)
   * @param blockContainer An optional block representing the block container.  if {@code null} whole part will be used.
   */
  @NotNull
  public final MimeType[] getSupportedImportMimeTypes(ContentBlock blockContainer)
  {
    checkNotClosed();
    final int[] mimeTypes = NativeFunctions.getSupportedImportMimeTypes(nativeRef, blockContainer == null ? null : blockContainer.getId());
    final MimeType[] supportedMimeTypes = new MimeType[mimeTypes.length];
    // Same ordinal mapping as in getSupportedAddBlockDataMimeTypes.
    for (int i = 0; i < mimeTypes.length; ++i)
      supportedMimeTypes[i] = MimeType.values()[mimeTypes[i]];
    return supportedMimeTypes;
  }

  @NotNull
  public final ConversionState[] getSupportedTargetConversionStates(ContentBlock blockContainer)
  {
    checkNotClosed();
    final int[] states = NativeFunctions.getSupportedTargetConversionStates(nativeRef, blockContainer == null ? null : blockContainer.getId());
    ConversionState[] supportedTargetStates = new ConversionState[states.length];
    // This reverses the single-bit encoding used by convert(). A value that matches none of the
    // three bits leaves its slot null in the returned array.
    for(int i = 0 ; i < states.length ; ++i) 
    {
      if(states[i] == (1 << ConversionState.HANDWRITING.ordinal())) {
        supportedTargetStates[i] = ConversionState.HANDWRITING;
      }
      else if (states[i] == (1 << ConversionState.DIGITAL_PUBLISH.ordinal())) {
        supportedTargetStates[i] = ConversionState.DIGITAL_PUBLISH;
      }
      else if(states[i] == (1 << ConversionState.DIGITAL_EDIT.ordinal())) {
        supportedTargetStates[i] = ConversionState.DIGITAL_EDIT;
      }
    }
    return supportedTargetStates;
  }

  
  /**
   * Returns the current theme.
   * @see #setTheme(String)
   */
  @NotNull
  public final String getTheme()
  {
    checkNotClosed();
    return NativeFunctions.getTheme(nativeRef);
  }

  /**
   * Gets the undo/redo history item id.
   */
  @NotNull
  public final String getUndoRedoIdAt(int index)
  {
    checkNotClosed();
    return NativeFunctions.getUndoRedoIdAt(nativeRef, index);
  }
  
  /**
   * Gets the undo/redo stack index.
   */
  public final int getUndoStackIndex()
  {
    checkNotClosed();
    return NativeFunctions.getUndoStackIndex(nativeRef);
  }

  /**
   * Gets the pixel height of the view bound to this editor.
   * @see #setViewSize(int, int)
   */
  public final int getViewHeight()
  {
    checkNotClosed();
    return NativeFunctions.getViewHeight(nativeRef);
  }

  /**
   * Gets the pixel width of the view bound to this editor.
   * @see #setViewSize(int, int) 
   */
  public final int getViewWidth()
  {
    checkNotClosed();
    return NativeFunctions.getViewWidth(nativeRef);
  }

  /**
   * Gets the block (if available) corresponding to the given view coordinates.
   * @param x The x coordinate (in pixel) of the input location.
   * @param y The y coordinate (in pixel) of the input location.
   * @return A {@link ContentBlock} corresponding to the requested location (may be {@code null} if location invalid).
   */
  public final ContentBlock hitBlock(float x, float y)
  {
    checkNotClosed();
    // Unlike addBlock, this lookup does not rebuild the tree. It relies on the tree having been
    // refreshed by the content and part change callbacks.
    String id = NativeFunctions.hitBlock(nativeRef, x, y);
    ContentNode node = contentTree.getNodeById(id);
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Imports the given data to the given block.
   * When <code>block</code> is <code>null</code>, the whole part is used as target.
   * @param type The mime type of the data (see {@link #getSupportedImportMimeTypes(ContentBlock)}).
   * @param data The data to import.
   * @param blockContainer An optional block whose content will be updated.
   */
  public final void import_(@NotNull MimeType type, @NotNull String data, ContentBlock blockContainer)
  {
    checkNotClosed();
    // type.ordinal() dereferences type, so a null type throws NullPointerException before any
    // native call.
    NativeFunctions.doImport(nativeRef, type.ordinal(), data, (blockContainer == null) ? null : blockContainer.getId());
  }
  
  /**
   * Returns {@code true} when the editor is closed.
   * The state of this editor is closed only after being requested to close through #close().
   */
  public final boolean isClosed()
  {
    // Does not throw, unlike most methods, so it can be called at any time.
    return (0 == nativeRef);
  }
  
  /**
   * Returns true if the model is empty, or the block is empty.
   * @param blockContainer An optional block which will be tested for emptiness.  If {@code null} the active part content emptiness is tested.
   */
  public final boolean isEmpty(ContentBlock blockContainer)
  {
    checkNotClosed();
    return NativeFunctions.isEmpty(nativeRef, (blockContainer == null) ? null : blockContainer.getId());
  }
  
  /**
   * Returns whether all the editor tasks are completed. Some tasks may still be running in background.
   * @see #waitForIdle()
   */
  public final boolean isIdle()
  {
    checkNotClosed();
    return NativeFunctions.isIdle(nativeRef);
  }
  
  /**
   * Returns whether scrolling is allowed.
   */
  public final boolean isScrollAllowed()
  {
    checkNotClosed();
    return NativeFunctions.isScrollAllowed(nativeRef);
  }
  
  @NotNull
  public final Map<String, Style> listStyleClasses(@NotNull IPredicate<String> filter)
  {
    checkNotClosed();
    return NativeFunctions.listStyleClasses(nativeRef, filter);
  }
  
  /**
   * Only forwards to listeners. The content tree is not touched.
   */
  final void onError(@NotNull final String blockId, @NotNull final EditorError error, @NotNull final String message)
  {
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(@NotNull IEditorListener listener)
      {
        listener.onError(Editor.this, blockId, error, message);
      }
    });
  }
  
  final void partChanged()
  {
    // The old part's tree is dropped first. If the editor is already closed, no new tree is built,
    // and lookups then return null instead of nodes from the previous part.
    contentTree.setRoot(null);
    if (nativeRef != 0)
    {
      contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    }
    
    // notification
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(IEditorListener listener)
      {
        listener.partChanged(Editor.this);
      }
    });
  }
  
  /**
   * Runs from setPart() before the part field and the native part are switched, so listeners
   * calling getPart() here still see oldPart.
   */
  final void partChanging(final ContentPart oldPart, final ContentPart newPart)
  {
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(IEditorListener listener)
      {
        listener.partChanging(Editor.this, oldPart, newPart);
      }
    });
  }
  
  /**
   * Pastes previously copied content at the given position.
   * @param x x coordinate of the point where pasting should occur.
   * @param y y coordinate of the point where pasting should occur
   */
  public final void paste(float x, float y)
  {
    checkNotClosed();
    NativeFunctions.paste(nativeRef, x, y);
  }
  
  public final void pointerCancel(int pointerId)
  {
    checkNotClosed();
    NativeFunctions.pointerCancel(nativeRef, pointerId);
  }

  public final String pointerDown(float x, float y, long timestamp, float force, @NotNull PointerType type, int pointerId)
  {
    checkNotClosed();
    // The pointer type is sent as its ordinal, so PointerType constant order must match what the
    // native side expects.
    return NativeFunctions.pointerDown(nativeRef, x, y, timestamp, force, type.ordinal(), pointerId);
  }

  /**
   * Sends a set of pointer events.
   * @param events The array of pointer events to be proceed.
   * @param partChange Boolean value indicating whether or not the part changes in the middle of data.
   */
  public final void pointerEvents(@NotNull PointerEvent[] events, boolean partChange)
  {
    // The closed check comes first here, so a closed editor throws IllegalStateException even for
    // a null array.
    checkNotClosed();
    if (events == null)
    {
      throw new NullPointerException("Event array is required");
    }
    NativeFunctions.pointerEvents(nativeRef, events, partChange);
  }

  /**
   * Sends a pointer move event.
   * @see #pointerUp(float, float, long, float, PointerType, int) 
   * @see #pointerDown(float, float, long, float, PointerType, int)
   */
  public final void pointerMove(float x, float y, long timestamp, float force, @NotNull PointerType type, int pointerId)
  {
    checkNotClosed();
    NativeFunctions.pointerMove(nativeRef, x, y, timestamp, force, type.ordinal(), pointerId);
  }
    
  public final void pointerUp(float x, float y, long timestamp, float force, @NotNull PointerType type, int pointerId)
  {
    checkNotClosed();
    NativeFunctions.pointerUp(nativeRef, x, y, timestamp, force, type.ordinal(), pointerId);
  }
  
  /**
   * Redoes the previous operation.
   */
  public final void redo()
  {
    checkNotClosed();
    NativeFunctions.redo(nativeRef);
  }
  
  /**
   * Removes a block.
   * @param blockContainer The block to be removed.
   */
  public final void removeBlock(@NotNull ContentBlock blockContainer)
  {
    checkNotClosed();
    // The tree is rebuilt so that later lookups no longer find the removed block.
    NativeFunctions.removeBlock(nativeRef, blockContainer.getId());
    contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
  }
  
  /**
   * Removes an editor listener.
   * @param listener The editor listener to be removed.
   */
  public final void removeListener(@NotNull IEditorListener listener)
  {
    checkNotClosed();
    listeners.remove(listener);
  }
  
  /**
   * Only forwards to listeners. The content tree is not refreshed here.
   */
  final void selectionChanged(@NotNull final String[] blockIds)
  {
    listeners.forEach(new ListenerList.Consumer<IEditorListener>()
    {
      @Override
      public void accept(@NotNull IEditorListener listener)
      {
        listener.selectionChanged(Editor.this, blockIds);
      }
    });
  }
  
  /**
   * Sets the font metrics provider.
   *
   * @param provider is a callback to font metrics
   */
  public final void setFontMetricsProvider(IFontMetricsProvider provider)
  {
    checkNotClosed();
    NativeFunctions.setFontMetricsProvider(nativeRef, provider);
  }

  /**
   * Sets/changes the active part.
   * @param newPart The new part to be used (may be {@code null}).
   */
  public final void setPart(ContentPart newPart)
  {
    checkNotClosed();
    if (newPart != null)
    {
      newPart.checkNotClosed();
    }
    
    // Checked after the closed check on newPart: passing the current part again, even a closed
    // one, throws instead of returning quietly. Setting the same part again sends no partChanging
    // notification and skips the native call.
    if (newPart == part)
    {
      return;
    }
    
    partChanging(part, newPart);
    
    part = newPart;
    // A null part is passed to the native side as the 0 handle.
    NativeFunctions.setPart(nativeRef, (newPart == null) ? 0 : newPart.nativeRef);
  }
  
  /**
   * Sets the pen style.
   * @param penStyle The pen style.
   * @see #setPenStyleClasses(String)
   */
  public final void setPenStyle(@NotNull String penStyle)
  {
    checkNotClosed();
    NativeFunctions.setPenStyle(nativeRef, penStyle);
  }

  /**
   * Sets the pen style classes.
   * @param penStyle The pen style classes.
   * @see #setPenStyle(String)
   * @see #setTheme(String)
   */
  public final void setPenStyleClasses(@NotNull String penStyle)
  {
    checkNotClosed();
    NativeFunctions.setPenStyleClasses(nativeRef, penStyle);
  }

  /**
   * Sets the theme.
   * @param theme The theme CSS (description)
   */
  public final void setTheme(@NotNull String theme)
  {
    checkNotClosed();
    NativeFunctions.setTheme(nativeRef, theme);
  }
  
  /**
   * Sets the height and width (in pixels) of the view bound to this editor.
   * @param width The view width (in pixel).
   * @param height The view height (in pixel).
   */
  public final void setViewSize(int width, int height)
  {
    checkNotClosed();
    NativeFunctions.setViewSize(nativeRef, width, height);
  }
  
  /**
   * Undoes the previous operation.
   */
  public final void undo()
  {
    checkNotClosed();
    NativeFunctions.undo(nativeRef);
  }
 
  /**
   * Waits for all tasks to be completed.
   * @see #isIdle()
   */
  public final void waitForIdle()
  {
    checkNotClosed();
    NativeFunctions.waitForIdle(nativeRef);
  }
  
  /**
   * Adds a block at the given position and initialize it with given data.
   * @param x The x position where the block should be added.
   * @param y The y position where the block should be added.
   * @param type The type of block to be added (see {@link #getSupportedAddBlockTypes()}).
   * @param mimeType The input type of the data. 
   * @param data The data of the block to be added.
   * @return A refreshed {@link ContentBlock} corresponding to the added block (may be {@code null}).
   */
  public final ContentBlock addBlock (float x, float y, @NotNull String type, @NotNull MimeType mimeType, @NotNull String data)
  {
    checkNotClosed();
    String id = NativeFunctions.addBlock(nativeRef, x, y, type, mimeType.ordinal(), data);
    contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
    ContentNode node = contentTree.getNodeById(id);
    return (node == null) ? null : new ContentBlock(part, node);
  }

  /**
   * Exports the given block to an output stream.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param outputStream The output stream to which rendered document will be written.
   * @param type The mime type to use for export (see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param drawer image drawer used for images bitmap.
   *
   * @throws IOException if exportation failed
   */
  public final void export_(ContentBlock blockContainer, @NotNull OutputStream outputStream, @NotNull MimeType type, IImageDrawer drawer) throws IOException
  {
      // Delegates with no parameter set. For textual types this closes outputStream.
      export_(blockContainer, outputStream, type, drawer, null);
  }

  /**
   * Exports the given block to an output stream, with parameter configuration
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param outputStream The output stream to which rendered document will be written (closed afterwards for textual types).
   * @param type The mime type to use for export (see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param drawer image drawer used for images bitmap.
   * @param paramSet parameters for the export
   *
   * @throws IOException if exportation failed
   */
  public final void export_(ContentBlock blockContainer, @NotNull OutputStream outputStream, @NotNull MimeType type, IImageDrawer drawer, ParameterSet paramSet) throws IOException
  {
    checkNotClosed();
    if (outputStream == null)
    {
      throw new NullPointerException("Output stream required");
    }
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    // Textual types are exported as a string and written as UTF-8. Closing the writer also closes
    // outputStream, as the parameter description states.
    if (type.isTextual())
    {
      // A null paramSet is passed as the 0 handle.
      String result = NativeFunctions.doExport1(nativeRef, blockContainer != null ? blockContainer.getId() : null, type.ordinal(), paramSet != null ? paramSet.nativeRef : 0);
      OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8");
      try {
        writer.write(result);
        writer.flush();
      } finally {
        writer.close();
      }
    }
    else
    {
      // Binary types are streamed through a channel wrapped around outputStream, and this path
      // does not close the stream.
      WritableByteChannel channel = Channels.newChannel(outputStream);
      NativeFunctions.doExport3(nativeRef, blockContainer != null ? blockContainer.getId() : null, channel, type.ordinal(), drawer, paramSet != null ? paramSet.nativeRef : 0);
    }
  }

  /**
   * Exports the given block to a file.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param file The output file to which rendered document will be written.
   * @param drawer image drawer used for images bitmap
   *
   * @deprecated This is replaced by method using OutputStream and MimeType
   */
  @Deprecated
  public final void export_(ContentBlock blockContainer, @NotNull File file, IImageDrawer drawer)
  {
    checkNotClosed();
    if (file == null)
    {
      throw new NullPointerException("Output file required");
    }
    // -1 is passed in place of a MimeType ordinal, as this overload takes no type.
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), file.getAbsolutePath(), -1, drawer, 0);
  }

  /**
   * Exports the given block to a file.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param file The output file to which rendered document will be written.
   * @param type The mime type to use for export (see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param drawer image drawer used for images bitmap
   *
   * @deprecated This is replaced by method using OutputStream
   */
  @Deprecated
  public final void export_(ContentBlock blockContainer, @NotNull File file, @NotNull MimeType type, IImageDrawer drawer)
  {
    checkNotClosed();
    if (file == null)
    {
      throw new NullPointerException("Output file required");
    }
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), file.getAbsolutePath(), type.ordinal(), drawer, 0);
  }

  /**
   * Exports the given block to a file.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param fileName The path to the output file to which rendered document will be written.
   * @param drawer image drawer used for images bitmap
   */
  public final void export_(ContentBlock blockContainer, @NotNull String fileName, IImageDrawer drawer)
  {
    checkNotClosed();
    if (fileName == null)
    {
      throw new NullPointerException("Output file name required");
    }
    // -1 is passed in place of a MimeType ordinal, as this overload takes no type.
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), fileName, -1, drawer, 0);
  }

  /**
   * Exports the given block to a file.
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param fileName The path to the output file to which rendered document will be written.
   * @param type The mime type to use for export (see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param drawer image drawer used for images bitmap
   */
  public final void export_(ContentBlock blockContainer, @NotNull String fileName, @NotNull MimeType type, IImageDrawer drawer)
  {
    checkNotClosed();
    if (fileName == null)
    {
      throw new NullPointerException("Output file name required");
    }
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), fileName, type.ordinal(), drawer, 0);
  }

  /**
   * Exports the given block as String, please use the correct mime type
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param type The mime type to use for export (must be a textual type, see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param parameters the export parameters given to the exporter
   * @return A string containing the exported data.
   */
  public final String export_(ContentBlock blockContainer, @NotNull MimeType type, ParameterSet parameters)
  {
    checkNotClosed();
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    if (!type.isTextual())
    {
      throw new IllegalArgumentException("Needs textual output format");
    }
    // A null parameter set becomes the 0 handle.
    return NativeFunctions.doExport1(nativeRef, blockContainer == null ? null : blockContainer.getId(), type.ordinal(), parameters == null ? 0 : parameters.nativeRef);
  }

  /**
   * Exports the given block to a file, with parameter configuration
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param fileName The path to the output file to which rendered document will be written.
   * @param drawer image drawer used for images bitmap
   * @param parameters the export parameters given to the exporter
   */
  public final void export_(ContentBlock blockContainer, @NotNull String fileName, IImageDrawer drawer, ParameterSet parameters)
  {
    checkNotClosed();
    if (fileName == null)
    {
      throw new NullPointerException("Output file name required");
    }
    // -1 is passed in place of a MimeType ordinal, as this overload takes no type. A null
    // parameter set becomes the 0 handle.
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), fileName, -1, drawer, parameters == null ? 0 : parameters.nativeRef);
  }

  /**
   * Exports the given block to a file, with parameter configuration
   * @param blockContainer An optional block to be exported.  If {@code null} the full part will be exported.
   * @param fileName The path to the output file to which rendered document will be written.
   * @param type The mime type to use for export (see {@link #getSupportedExportMimeTypes(ContentBlock)}).
   * @param drawer image drawer used for images bitmap
   * @param parameters the export parameters given to the exporter
   */
  public final void export_(ContentBlock blockContainer, @NotNull String fileName, @NotNull MimeType type, IImageDrawer drawer, ParameterSet parameters)
  {
    checkNotClosed();
    if (fileName == null)
    {
      throw new NullPointerException("Output file name required");
    }
    if (type == null)
    {
      throw new NullPointerException("Mime type required");
    }
    // A null parameter set becomes the 0 handle.
    NativeFunctions.doExport2(nativeRef, blockContainer == null ? null : blockContainer.getId(), fileName, type.ordinal(), drawer, parameters == null ? 0 : parameters.nativeRef);
  }
}
