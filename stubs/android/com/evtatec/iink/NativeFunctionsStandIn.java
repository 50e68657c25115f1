// Stand-in for the handwriting engine's native side (the JNI functions of the engine's libraries, which
// no registry serves; first commit's com/evtatec/iink/NativeFunctions.java only declares them).
// The engine needs a licence, and this stand-in has none to accept: createEngine refuses every
// certificate, as the engine's own licence check refuses an invalid one. So no engine handle ever
// exists, and every other function, which works on a handle, has none to work on.
// The file has its own name (the class is package-private) so that build-outside.txt, which leaves
// out the first commit's NativeFunctions.java, does not leave out this stand-in too.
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

class NativeFunctions
{
    private NativeFunctions()
    {
    }

    /**
     * The licence check: no certificate is valid here.
     */
    static long createEngine(byte[] certificate)
    {
        throw new IllegalArgumentException("invalid certificate: no licence for the handwriting engine");
    }

    private static IllegalStateException noEngine()
    {
        return new IllegalStateException("no handwriting engine");
    }

    static void destroyEngine(long engine) { throw noEngine(); }
    static long getConfiguration(long engine) { throw noEngine(); }
    static void destroyConfiguration(long configuration) { throw noEngine(); }
    static long createPart(long engine, String type) { throw noEngine(); }
    static void destroyPart(long part) { throw noEngine(); }
    static long clonePart(long engine, long part) { throw noEngine(); }
    static long openPackage(long engine, String path, int openMode) { throw noEngine(); }
    static void destroyPackage(long pkg) { throw noEngine(); }
    static void deletePackage(long engine, String path) { throw noEngine(); }
    static long createEditor(long engine, long renderer, Editor editorGlue) { throw noEngine(); }
    static void setPart(long editor, long part) { throw noEngine(); }
    static void destroyEditor(long editor) { throw noEngine(); }
    static void setPenStyle(long editor, String css) { throw noEngine(); }
    static void setPenStyleClasses(long editor, String classes) { throw noEngine(); }
    static String getPenStyle(long editor) { throw noEngine(); }
    static String getPenStyleClasses(long editor) { throw noEngine(); }
    static boolean isIdle(long editor) { throw noEngine(); }
    static void waitForIdle(long editor) { throw noEngine(); }
    static boolean canUndo(long editor) { throw noEngine(); }
    static boolean canRedo(long editor) { throw noEngine(); }
    static void undo(long editor) { throw noEngine(); }
    static void redo(long editor) { throw noEngine(); }
    static void copy(long editor, String mimeType) { throw noEngine(); }
    static void paste(long editor, float x, float y) { throw noEngine(); }
    static void clear(long editor) { throw noEngine(); }
    static void zoom(long editor, float factor) { throw noEngine(); }
    static void zoomAt(long editor, float factor, float x, float y) { throw noEngine(); }
    static boolean isScrollAllowed(long editor) { throw noEngine(); }
    static void saveToTemp(long editor) { throw noEngine(); }
    static int getUndoStackIndex(long editor) { throw noEngine(); }
    static String getUndoRedoIdAt(long editor, int position) { throw noEngine(); }
    static int getPossibleRedoCount(long editor) { throw noEngine(); }
    static int getPossibleUndoCount(long editor) { throw noEngine(); }
    static String pointerDown(long editor, float x, float y, long t, float f, int pt, int pid) { throw noEngine(); }
    static void pointerMove(long editor, float x, float y, long t, float f, int pt, int pid) { throw noEngine(); }
    static void pointerUp(long editor, float x, float y, long t, float f, int pt, int pid) { throw noEngine(); }
    static void pointerCancel(long editor, int pid) { throw noEngine(); }
    static void pointerEvents(long editor, PointerEvent[] events, boolean processGestures) { throw noEngine(); }
    static boolean getBoolean(long configuration, String key) { throw noEngine(); }
    static boolean getBoolean2(long configuration, String key, boolean defaultValue) { throw noEngine(); }
    static void setBoolean(long configuration, String key, boolean value) { throw noEngine(); }
    static double getNumber(long configuration, String key) { throw noEngine(); }
    static double getNumber2(long configuration, String key, double defaultValue) { throw noEngine(); }
    static void setNumber(long configuration, String key, double value) { throw noEngine(); }
    static String getString(long configuration, String key) { throw noEngine(); }
    static String getString2(long configuration, String key, String defaultValue) { throw noEngine(); }
    static void setString(long configuration, String key, String value) { throw noEngine(); }
    static String[] getStringArray(long configuration, String key) { throw noEngine(); }
    static String[] getStringArray2(long configuration, String key, String[] defaultValue) { throw noEngine(); }
    static void setStringArray(long configuration, String key, String[] value) { throw noEngine(); }
    static boolean isEmpty(long configuration, String key) { throw noEngine(); }
    static void setConfigurationListener(long configuration, Configuration listener) { throw noEngine(); }
    static String[] getSupportedAddBlockTypes(long package$) { throw noEngine(); }
    static String[] getSupportedPartTypes(long engine) { throw noEngine(); }
    static int[] getSupportedAddBlockDataMimeTypes(long package$, String blockType) { throw noEngine(); }
    static int[] getSupportedExportMimeTypes(long package$, String blockId) { throw noEngine(); }
    static int[] getSupportedImportMimeTypes(long package$, String blockId) { throw noEngine(); }
    static String getCompilationErrors(long engine) { throw noEngine(); }
    static void compile(long engine, String mimeType, String data) { throw noEngine(); }
    static String getPartId(long pkg) { throw noEngine(); }
    static String getPartType(long pkg) { throw noEngine(); }
    static Rectangle getPartViewBox(long pkg) { throw noEngine(); }
    static int getPartCount(long pkg) { throw noEngine(); }
    static long getPartById(long pkg, String partId) { throw noEngine(); }
    static long getPartByIndex(long pkg, int index) { throw noEngine(); }
    static int indexOfPart(long pkg, long part) { throw noEngine(); }
    static void removePart(long pkg, long part) { throw noEngine(); }
    static long getPackageMetadata(long pkg) { throw noEngine(); }
    static void setPackageMetadata(long pkg, long metadata) { throw noEngine(); }
    static long getPartMetadata(long pkg) { throw noEngine(); }
    static void setPartMetadata(long pkg, long metadata) { throw noEngine(); }
    static void doImport(long package$, int mimeType, String data, String mimeDataType) { throw noEngine(); }
    static String doExport1(long package$, String subset, int mimeType, long imageDrawer) { throw noEngine(); }
    static void doExport2(long package$, String destination, String subset, int mimeType, IImageDrawer imageDrawer, long fontResourceResolver) { throw noEngine(); }
    static void doExport3(long package$, String subset, WritableByteChannel out, int mimeType, IImageDrawer imageDrawer, long fontResourceResolver) { throw noEngine(); }
    static void save(long package$) { throw noEngine(); }
    static void saveAs(long package$, String destination) { throw noEngine(); }
    static void store(long package$, String destination) { throw noEngine(); }
    static String addBlock(long part, float x, float y, String mimeType, int mimeTypeCode, String data) { throw noEngine(); }
    static String addImage(long part, float x, float y, String url, int format) { throw noEngine(); }
    static void injectJson(long part, String data) { throw noEngine(); }
    static void convert(long part, String mimeType, int conversionState) { throw noEngine(); }
    static void removeBlock(long part, String blockId) { throw noEngine(); }
    static void extractObject(long part, String blockId, String mimeType) { throw noEngine(); }
    static long getEditorConfiguration(long editor) { throw noEngine(); }
    static String hitBlock(long editor, float x, float y) { throw noEngine(); }
    static long createRenderer(long engine, float dpiX, float dpiY, IRenderTarget renderTarget, Renderer renderer) { throw noEngine(); }
    static void destroyRenderer(long engine) { throw noEngine(); }
    static float getViewScale(long renderer) { throw noEngine(); }
    static void drawBackground(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas) { throw noEngine(); }
    static long drawModelAsync(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas) { throw noEngine(); }
    static void commitModelDraw(long renderer, long drawingContext) { throw noEngine(); }
    static void drawCaptureStrokes(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas) { throw noEngine(); }
    static void drawTemporaryItems(long renderer, int offsetX, int offsetY, int width, int height, ICanvas canvas) { throw noEngine(); }
    static long getDragAndDropSession(long renderer) { throw noEngine(); }
    static void drawStroke(long renderer, PointerEvent[] pointerEvents, ICanvas2 canvas) { throw noEngine(); }
    static void registerStroker(long renderer, String penStyle, IStrokerFactory strokerFactory) { throw noEngine(); }
    static void unregisterStroker(long renderer, String penStyle) { throw noEngine(); }
    static void setTheme(long renderer, String css) { throw noEngine(); }
    static String getTheme(long renderer) { throw noEngine(); }
    static int getViewWidth(long renderer) { throw noEngine(); }
    static int getViewHeight(long renderer) { throw noEngine(); }
    static void setViewSize(long renderer, int width, int height) { throw noEngine(); }
    static Transform getViewTransform(long renderer) { throw noEngine(); }
    static void setViewScale(long renderer, float scribeletPerDocumentUnitScale) { throw noEngine(); }
    static Map<String, Style> listStyleClasses(long renderer, IPredicate<String> predicate) { throw noEngine(); }
    static void clampViewOffset(long renderer, Point offset) { throw noEngine(); }
    static Point getViewOffset(long renderer) { throw noEngine(); }
    static void setViewOffset(long renderer, float tx, float ty) { throw noEngine(); }
    static void destroyRecognitionAssetsBuilder(long builder) { throw noEngine(); }
    static long createRecognitionAssetsBuilder(long engine) { throw noEngine(); }
    static String[] getSupportedRecognitionAssetsTypes(long builder) { throw noEngine(); }
    static long getSection(long pkg, String type) { throw noEngine(); }
    static float getPixelSize(long engine) { throw noEngine(); }
    static float getDpiX(long engine) { throw noEngine(); }
    static float getDpiY(long engine) { throw noEngine(); }
    static void destroyParameterSet(long parameterSet) { throw noEngine(); }
    static long createParameterSet(long engine) { throw noEngine(); }
    static void setFontMetricsProvider(long engine, IFontMetricsProvider fontMetricsProvider) { throw noEngine(); }
    static ContentNode createContentNodes(long part, ContentTree contentTree) { throw noEngine(); }
    static int[] getSupportedTargetConversionStates(long builder, String blockId) { throw noEngine(); }
    static boolean dragAndDropCanDrop(long renderer, float x, float y) { throw noEngine(); }
    static void dragAndDropStart(long renderer, float x, float y) { throw noEngine(); }
    static void dragAndDropUpdate(long renderer, float x, float y) { throw noEngine(); }
    static void dragAndDropDrop(long renderer, float x, float y) { throw noEngine(); }
    static void dragAndDropCancel(long renderer) { throw noEngine(); }
    static long createDragAndDropSession(long renderer) { throw noEngine(); }
    static long destroyDragAndDropSession(long renderer) { throw noEngine(); }
    static void dragAndDropSetDragItemSize(long renderer, Rectangle dragItemSize) { throw noEngine(); }
    static Rectangle dragAndDropGetDragItemSize(long renderer) { throw noEngine(); }
}
