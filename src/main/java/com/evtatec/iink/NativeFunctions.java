/*
 * Declares the native bridge to the engine library. Every method is a static native call that
 * takes or returns long handles for engine, configuration, package, part, editor, renderer and
 * related objects. Java objects such as listeners, canvases and the wrappers themselves are passed
 * through as extra arguments. Wrapper classes such as Engine hold these handles; Engine keeps its
 * own in nativeRef, passes it to each factory call here and treats 0 as closed.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas;
import com.evtatec.iink.graphics.ICanvas2;
import com.evtatec.iink.graphics.IStrokerFactory;
import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.iink.graphics.Style;
import com.evtatec.iink.graphics.Transform;
import com.evtatec.iink.text.IFontMetricsProvider;
import com.evtatec.util.IPredicate;

import java.nio.channels.WritableByteChannel;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

class NativeFunctions
{

    /**
     * The JVM initialises this class before its first static call. Calling NativeLibrary.init here
     * therefore ties library loading to the first use of any method below.
     */
    static
    {
        NativeLibrary.init();
    }

    /**
     * Engine stores the returned handle as nativeRef and compares it with 0 to mean closed, so a
     * returned 0 would make the new Engine report isClosed() true at once.
     */
    static final native long createEngine(@NotNull byte[] certificate);

    /**
     * Engine.close calls this only while nativeRef is nonzero and then zeroes it, after first
     * closing the Configuration built from getConfiguration's handle.
     */
    static final native void destroyEngine(long engine);

    /**
     * Engine wraps this handle in one Configuration right after createEngine and returns that same
     * wrapper from every getConfiguration call.
     */
    static final native long getConfiguration(long engine);

    static final native void destroyConfiguration(long configuration);

    /**
     * clonePart needs the engine handle as well as the source part handle.
     */
    static final native long createPart(long engine, @NotNull String type);

    static final native void destroyPart(long part);

    static final native long clonePart(long engine, long part);

    /**
     * openMode is the ordinal of a PackageOpenOption. Engine sends CREATE_NEW.ordinal() from
     * createPackage and EXISTING.ordinal() from the one-argument openPackage, so reordering that
     * enum's constants changes the mode native code receives. The returned handle is wrapped in a
     * ContentPackage.
     */
    static final native long openPackage(long engine, @NotNull String path, int openMode);

    static final native void destroyPackage(long pkg);

    /**
     * Engine passes either File.getAbsolutePath() or the caller's String unchanged, so a relative
     * String path reaches native code as given.
     */
    static final native void deletePackage(long engine, @NotNull String path);

    /**
     * Along with the engine and renderer handles, the Java Editor object itself is handed to
     * native code.
     */
    static final native long createEditor(long engine, long renderer, @NotNull Editor editorGlue);

    static final native void setPart(long editor, long part);

    static final native void destroyEditor(long editor);

    static final native void setPenStyle(long editor, @NotNull String css);

    static final native void setPenStyleClasses(long editor, @NotNull String classes);

    static final native String getPenStyle(long editor);

    static final native String getPenStyleClasses(long editor);

    static final native boolean isIdle(long editor);

    static final native void waitForIdle(long editor);

    static final native boolean canUndo(long editor);

    static final native boolean canRedo(long editor);

    static final native void undo(long editor);

    static final native void redo(long editor);

    /**
     * copy takes its target mime type as a String, while paste takes only a position.
     */
    static final native void copy(long editor, @NotNull String mimeType);

    static final native void paste(long editor, float x, float y);

    static final native void clear(long editor);

    /**
     * zoomAt takes the same factor as zoom plus an x, y point.
     */
    static final native void zoom(long editor, float factor);

    static final native void zoomAt(long editor, float factor, float x, float y);

    static final native boolean isScrollAllowed(long editor);

    static final native void saveToTemp(long editor);

    /**
     * Undo history is read as a current index, an id per position from getUndoRedoIdAt, and
     * separate counts of possible undo and redo steps.
     */
    static final native int getUndoStackIndex(long editor);

    static final native String getUndoRedoIdAt(long editor, int position);

    static final native int getPossibleRedoCount(long editor);

    static final native int getPossibleUndoCount(long editor);

    /**
     * Pointer input carries x, y, a long t, a float f and ints pt and pid. Only pointerDown
     * returns a String; move and up return nothing, and pointerCancel needs just pid.
     */
    static final native String pointerDown(long editor, float x, float y, long t, float f, int pt, int pid);

    static final native void pointerMove(long editor, float x, float y, long t, float f, int pt, int pid);

    static final native void pointerUp(long editor, float x, float y, long t, float f, int pt, int pid);

    static final native void pointerCancel(long editor, int pid);

    /**
     * Batch form of the pointer calls, taking a PointerEvent array and a flag that selects gesture
     * processing.
     */
    static final native void pointerEvents(long editor, @NotNull PointerEvent[] events, boolean processGestures);

    /**
     * Each configuration getter has a plain form and a form suffixed 2 that also takes a default
     * value of the same type. Every getter and setter addresses its value by a string key.
     */
    static final native boolean getBoolean(long configuration, @NotNull String key);

    static final native boolean getBoolean2(long configuration, @NotNull String key, boolean defaultValue);

    static final native void setBoolean(long configuration, @NotNull String key, boolean value);

    static final native double getNumber(long configuration, @NotNull String key);

    static final native double getNumber2(long configuration, @NotNull String key, double defaultValue);

    static final native void setNumber(long configuration, @NotNull String key, double value);

    static final native java.lang.String getString(long configuration, @NotNull String key);

    static final native java.lang.String getString2(long configuration, @NotNull String key, @NotNull String defaultValue);

    static final native void setString(long configuration, @NotNull String key, @NotNull String value);

    static final native java.lang.String[] getStringArray(long configuration, @NotNull String key);

    static final native java.lang.String[] getStringArray2(long configuration, @NotNull String key, @NotNull String[] defaultValue);

    static final native void setStringArray(long configuration, @NotNull String key, @NotNull String[] value);

    static final native boolean isEmpty(long configuration, @NotNull String key);

    /**
     * The Configuration wrapper itself is passed as the listener object.
     */
    static final native void setConfigurationListener(long configuration, @NotNull Configuration listener);

    /**
     * Supported block and part types come back as String arrays. The supported mime types below
     * come back as int arrays rather than MimeType values.
     */
    static final native java.lang.String[] getSupportedAddBlockTypes(long package$);

    static final native java.lang.String[] getSupportedPartTypes(long engine);

    static final native int[] getSupportedAddBlockDataMimeTypes(long package$, @NotNull String blockType);

    static final native int[] getSupportedExportMimeTypes(long package$, @NotNull String blockId);

    static final native int[] getSupportedImportMimeTypes(long package$, @NotNull String blockId);

    /**
     * compile takes its mime type as a String, unlike doImport and the export calls, which take an
     * int code.
     */
    static final native java.lang.String getCompilationErrors(long engine);

    static final native void compile(long engine, @NotNull String mimeType, @NotNull String data);

    static final native java.lang.String getPartId(long pkg);

    static final native java.lang.String getPartType(long pkg);

    static final native com.evtatec.iink.graphics.Rectangle getPartViewBox(long pkg);

    static final native int getPartCount(long pkg);

    /**
     * getPartById and getPartByIndex return part handles, and indexOfPart maps a part handle back
     * to its position in the package.
     */
    static final native long getPartById(long pkg, @NotNull String partId);

    static final native long getPartByIndex(long pkg, int index);

    static final native int indexOfPart(long pkg, long part);

    static final native void removePart(long pkg, long part);

    /**
     * Metadata moves as long handles both ways: the getters return one and the setters take one.
     */
    static final native long getPackageMetadata(long pkg);

    static final native void setPackageMetadata(long pkg, long metadata);

    static final native long getPartMetadata(long pkg);

    static final native void setPartMetadata(long pkg, long metadata);

    /**
     * doImport receives the mime type twice, as an int code and as the mimeDataType string.
     */
    static final native void doImport(long package$, int mimeType, @NotNull String data, @NotNull String mimeDataType);

    /**
     * The three exports differ by output. doExport1 returns a String and takes its image drawer as
     * a long. doExport2 writes to a destination path and doExport3 to a WritableByteChannel; both
     * take an IImageDrawer object plus a font resource resolver handle.
     */
    static final native java.lang.String doExport1(long package$, @NotNull String subset, int mimeType, long imageDrawer);

    static final native void doExport2(long package$, @NotNull String destination, @NotNull String subset, int mimeType,
                                 IImageDrawer imageDrawer, long fontResourceResolver);

    static final native void doExport3(long package$, @NotNull String subset, @NotNull WritableByteChannel out, int mimeType,
                                IImageDrawer imageDrawer, long fontResourceResolver);

    /**
     * save takes only the package handle, while saveAs and store also take a destination path.
     */
    static final native void save(long package$);

    static final native void saveAs(long package$, @NotNull String destination);

    static final native void store(long package$, @NotNull String destination);

    /**
     * addBlock gets the mime type both as a String and as an int code, and returns a String.
     * addImage takes a url and an int format.
     */
    static final native java.lang.String addBlock(long part, float x, float y, @NotNull java.lang.String mimeType, int mimeTypeCode, @NotNull java.lang.String data);

    static final native java.lang.String addImage(long part, float x, float y, @NotNull java.lang.String url, int format);

    static final native void injectJson(long part, @NotNull java.lang.String data);

    /**
     * conversionState is an int, the same element type as the array returned by
     * getSupportedTargetConversionStates.
     */
    static final native void convert(long part, @NotNull String mimeType, int conversionState);

    static final native void removeBlock(long part, @NotNull java.lang.String blockId);

    static final native void extractObject(long part, @NotNull String blockId, @NotNull String mimeType);

    /**
     * The editor's configuration is returned as its own long handle, separate from the engine's.
     */
    static final native long getEditorConfiguration(long editor);

    static final native String hitBlock(long editor, float x, float y);

    /**
     * Renderer creation takes dpi values, the IRenderTarget and the Java Renderer object.
     */
    static final native long createRenderer(long engine, float dpiX, float dpiY, IRenderTarget renderTarget, @NotNull Renderer renderer);

    static final native void destroyRenderer(long engine);

    static final native float getViewScale(long renderer);

    /**
     * Each draw call takes an integer offset and size plus an ICanvas. For the model layer the
     * long returned by drawModelAsync has the type of commitModelDraw's drawingContext parameter.
     */
    static final native void drawBackground(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas);

    static final native long drawModelAsync(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas);

    static final native void commitModelDraw(long renderer, long drawingContext);

    static final native void drawCaptureStrokes(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas);

    static final native void drawTemporaryItems(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas);

    static final native long getDragAndDropSession(long renderer);

    /**
     * drawStroke draws a PointerEvent array onto an ICanvas2 rather than an ICanvas.
     */
    static final native void drawStroke(long renderer, @NotNull PointerEvent[] pointerEvents, @NotNull ICanvas2 canvas);

    /**
     * Strokers are keyed by pen style string, and the factory is passed only on registration.
     */
    static final native void registerStroker(long renderer, @NotNull String penStyle, IStrokerFactory strokerFactory);

    static final native void unregisterStroker(long renderer, @NotNull String penStyle);

    /**
     * The theme travels as a CSS string in both directions.
     */
    static final native void setTheme(long renderer, @NotNull String css);

    static final native java.lang.String getTheme(long renderer);

    static final native int getViewWidth(long renderer);

    static final native int getViewHeight(long renderer);

    /**
     * View width and height are set together but read separately; the transform and offset come
     * back as Java graphics objects.
     */
    static final native void setViewSize(long renderer, int width, int height);

    static final native com.evtatec.iink.graphics.Transform getViewTransform(long renderer);

    static final native void setViewScale(long renderer, float scribeletPerDocumentUnitScale);

    /**
     * listStyleClasses hands native code an IPredicate over strings and returns a Map from String
     * keys to Style.
     */
    static final native Map<java.lang.String, Style> listStyleClasses(long renderer, @NotNull IPredicate<java.lang.String> predicate);

    /**
     * clampViewOffset returns nothing, so any result it produces can only come back through the
     * Point object passed in.
     */
    static final native void clampViewOffset(long renderer, @NotNull com.evtatec.iink.graphics.Point offset);

    static final native com.evtatec.iink.graphics.Point getViewOffset(long renderer);

    static final native void setViewOffset(long renderer, float tx, float ty);

    static final native void destroyRecognitionAssetsBuilder(long builder);

    static final native long createRecognitionAssetsBuilder(long engine);

    static final native java.lang.String[] getSupportedRecognitionAssetsTypes(long builder);

    static final native long getSection(long pkg, String type);

    /**
     * Pixel size and both dpi values are read from the engine handle.
     */
    static final native float getPixelSize(long engine);

    static final native float getDpiX(long engine);

    static final native float getDpiY(long engine);

    static final native void destroyParameterSet(long parameterSet);

    static final native long createParameterSet(long engine);

    /**
     * The font metrics provider is installed on the engine handle, not on a renderer.
     */
    static final native void setFontMetricsProvider(long engine, IFontMetricsProvider fontMetricsProvider);

    /**
     * createContentNodes passes the ContentTree Java object along with the part handle and returns
     * a ContentNode.
     */
    static final native ContentNode createContentNodes(long part, @NotNull ContentTree contentTree);

    static final native int[] getSupportedTargetConversionStates(long builder, @NotNull java.lang.String blockId);

    /**
     * All drag and drop calls go through the renderer handle, with a boolean test at a point plus
     * start, update, drop and cancel. Session create and destroy both return a long.
     */
    static final native boolean dragAndDropCanDrop(long renderer, float x, float y);

    static final native void dragAndDropStart(long renderer, float x, float y);

    static final native void dragAndDropUpdate(long renderer, float x, float y);

    static final native void dragAndDropDrop(long renderer, float x, float y);

    static final native void dragAndDropCancel(long renderer);

    static final native long createDragAndDropSession(long renderer);

    static final native long destroyDragAndDropSession(long renderer);

    /**
     * The drag item size travels as a graphics Rectangle in both directions.
     */
    static final native void dragAndDropSetDragItemSize(long renderer, @NotNull com.evtatec.iink.graphics.Rectangle dragItemSize);

    static final native com.evtatec.iink.graphics.Rectangle dragAndDropGetDragItemSize(long renderer);
}
