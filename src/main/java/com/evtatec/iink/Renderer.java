package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas;
import com.evtatec.iink.graphics.IStrokerFactory;
import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Transform;
import com.evtatec.util.IAutoCloseable;

import org.jetbrains.annotations.NotNull;

/**
 * The class used to display the content of a {@link com.evtatec.iink.Editor}.
 * <p>
 * This class provides methods to draw strokes and handle various view
 * transforms required to display the editor content.
 * <p>
 * A Renderer object is instantiated internally from an {@link Engine}.
 */
public class Renderer implements IAutoCloseable {

    //
    // Public API
    //

    /**
     * Add a renderer listener to listen when the renderer's view transform
     * changes.
     */
    public final void addListener(@NotNull IRendererListener listener) {
        // Requires an open renderer. Listeners are kept on the Java side only, in listeners.
        checkNotClosed();
        listeners.add(listener);
    }

    @Override
    public final void close() {
        // Frees only the native data. renderTarget and listeners stay set, so getRenderTarget and
        // viewTransformChanged still work after close.
        if (nativeRef != 0) {
            NativeFunctions.destroyRenderer(nativeRef);
            nativeRef = 0;
        }
    }

    /**
     * Draws the model.
     * <p>
     * Combination of \ref drawModelAsync and \ref commitModelDraw.
     *
     * @param x      The x offset (included) of the left border of the rectangle to
     *               update. This value is in surface coordinates.
     * @param y      The y offset (included) of the top border of the rectangle to
     *               update. This value is in surface coordinates.
     * @param width  The width (excluded) of the rectangle to update. This value is
     *               in surface coordinates.
     * @param height The height (excluded) of the rectangle to update. This value
     *               is in surface coordinates.
     * @param canvas The canvas object.
     */
    public final void drawModel(int x, int y, int width, int height,
                                @NotNull ICanvas canvas) {
        // drawModelAsync runs first and its draw id goes straight to commitModelDraw. If the
        // renderer is closed, the exception comes from drawModelAsync before any commit.
        commitModelDraw(this.drawModelAsync(x, y, width, height, canvas));
    }

    /**
     * Synchronously commits the model draw task. Must be called after \ref drawModelAsync to take into account the last update.
     * <p>
     * As Recognition, Rendering is processed in the internal thread. When \ref drawModel is called, this method triggers the Rendering operation in internal. Then the Rendered content may be rendered unavailable, if commitModelDraw is not called.
     * <p>
     * Internally, When \ref drawModel is called, the engine creates a draw task for rendering. The draw task is queued as a model listener registered to engine. When the model of engine is updated, the engine commits all the registered model listeners.
     * <p>
     * This method is blocking that commits a draw task to renderer.
     */
    public final void commitModelDraw(long drawId) {
        checkNotClosed();
        // drawId is the value returned by drawModelAsync on this renderer.
        NativeFunctions.commitModelDraw(nativeRef, drawId);
    }

    /**
     * Buffers the content of the background layer.
     *
     * @param x      The x offset (included) of the left border of the rectangle to
     *               update.
     * @param y      The y offset (included) of the top border of the rectangle to
     *               update.
     * @param width  The width (excluded) of the rectangle to update.
     * @param height The height (excluded) of the rectangle to update.
     * @param canvas The canvas object.
     * @deprecated Use \ref ContentBlock or manually render
     * \ref ContentPackage content using \ref Engine::setViewTransform instead
     */
    @Deprecated
    public final void drawBackground(int x, int y, int width, int height,
                                     @NotNull ICanvas canvas) {
        checkNotClosed();
        NativeFunctions.drawBackground(nativeRef, x, y, width, height, canvas);
    }

    /**
     * Draws the capture strokes.
     * <p>
     * The rectangle to draw should be the same as the one used to update the
     * model.
     *
     * @param x      The x offset (included) of the left border of the rectangle.
     *               This value is in surface coordinates.
     * @param y      The y offset (included) of the top border of the rectangle. This
     *               value is in surface coordinates.
     * @param width  The width (excluded) of the rectangle. This value is in surface
     *               coordinates.
     * @param height The height (excluded) of the rectangle. This value is in
     *               surface coordinates.
     * @param canvas The canvas object.
     */
    public final void drawCaptureStrokes(int x, int y, int width, int height,
                                         @NotNull ICanvas canvas) {
        checkNotClosed();
        NativeFunctions.drawCaptureStrokes(nativeRef, x, y, width, height,
                canvas);
    }

    /**
     * Asynchronously draws the model.
     * <p>
     * As Recognition, Rendering is also processed in the internal thread. When a client calls \ref drawModel, a draw task will be created internally. The draw task is queued as a model listener registered to engine. When the model of engine is updated, the graphic of layer is updated at this time with its asynchronous design.
     * <p>
     * This method is non-blocking that triggers Rendering and registers the model listener to commit the rendering later. To commit the rendering, you should call \ref commitModelDraw(long) method.
     *
     * @param x      The x offset (included) of the left border of the rectangle to
     *               update. This value is in surface coordinates.
     * @param y      The y offset (included) of the top border of the rectangle to
     *               update. This value is in surface coordinates.
     * @param width  The width (excluded) of the rectangle to update. This value is
     *               in surface coordinates.
     * @param height The height (excluded) of the rectangle to update. This value
     *               is in surface coordinates.
     * @param canvas The canvas object.
     */
    public final long drawModelAsync(int x, int y, int width, int height, @NotNull ICanvas canvas) {
        checkNotClosed();
        // The returned id must be passed to commitModelDraw, or the draw is not committed.
        return NativeFunctions.drawModelAsync(nativeRef, x, y, width, height, canvas);
    }

    /**
     * Buffers the content of the temporary layer.
     *
     * @param x      The x offset (included) of the left border of the rectangle to
     *               update.
     * @param y      The y offset (included) of the top border of the rectangle to
     *               update.
     * @param width  The width (excluded) of the rectangle to update.
     * @param height The height (excluded) of the rectangle to update.
     * @param canvas The canvas object.
     * @deprecated Use \ref ContentPackage render or
     * \ref ContentBlock instead or manually draw \ref ContentPackage
     * content
     */
    @Deprecated
    public final void drawTemporaryItems(int x, int y, int width, int height, @NotNull ICanvas canvas) {
        checkNotClosed();
        NativeFunctions.drawTemporaryItems(nativeRef, x, y, width, height, canvas);
    }

    /**
     * Gets the logical resolution, in dpi, for one dimension, on the x axis of
     * the renderer. Setting horizontal and vertical resolutions to their real
     * values is very important for displaying correctly with accurate paper
     * size, ink thickness or even physical rendering.
     *
     * @return The horizontal resolution, in points per inch (dpi).
     */
    public float getDpiX() {
        checkNotClosed();
        return NativeFunctions.getDpiX(nativeRef);
    }

    /**
     * Gets the logical resolution, in dpi, for one dimension, on the y axis of
     * the renderer. Setting horizontal and vertical resolutions to their real
     * values is very important for displaying correctly with accurate paper
     * size, ink thickness or even physical rendering.
     *
     * @return The vertical resolution, in points per inch (dpi).
     */
    public float getDpiY() {
        checkNotClosed();
        return NativeFunctions.getDpiY(nativeRef);
    }

    /**
     * Gets the size of a pixel in millimeter.
     *
     * @return A float corresponding to the size of a pixel, in mm.
     */
    public float getPixelSize() {
        checkNotClosed();
        return NativeFunctions.getPixelSize(nativeRef);
    }

    /**
     * Has no closed check; it returns the target given at construction.
     */
    public IRenderTarget getRenderTarget() {
        return renderTarget;
    }

    /**
     * Returns the renderer view offset.
     *
     * @return the renderer view offset
     */
    public final Point getViewOffset() {
        checkNotClosed();
        return NativeFunctions.getViewOffset(nativeRef);
    }

    /**
     * Returns the renderer view scale.
     *
     * @return the renderer view scale
     */
    public final float getViewScale() {
        checkNotClosed();
        return NativeFunctions.getViewScale(nativeRef);
    }

    //
    // View transform
    //

    /**
     * Returns the renderer view transform.
     *
     * @return the renderer view transform
     */
    public Transform getViewTransform() {
        checkNotClosed();
        // Unlike the other view getters, this one is not final.
        return NativeFunctions.getViewTransform(nativeRef);
    }

    public final boolean isClosed() {
        return nativeRef == 0;
    }

    /**
     * Registers a stroker factory.
     *
     * @param name  The name of the stroker.
     * @param maker A {@link IStrokerFactory} implementation.
     * @see IStrokerFactory
     */
    public final void registerStroker(@NotNull String name,
                                      @NotNull IStrokerFactory maker) {
        checkNotClosed();
        // name is the key that unregisterStroker takes to remove this factory.
        NativeFunctions.registerStroker(nativeRef, name, maker);
    }

    /**
     * Removes a renderer listener.
     */
    public final void removeListener(@NotNull IRendererListener listener) {
        checkNotClosed();
        // Requires an open renderer, like addListener.
        listeners.remove(listener);
    }

    /**
     * Scrolls the current view by the amount specified.
     *
     * @param dx The amount, in pixels, to scroll on the X axis.
     * @param dy The amount, in pixels, to scroll on the Y axis.
     */
    public final void setViewOffset(float dx, float dy) {
        checkNotClosed();
        NativeFunctions.setViewOffset(nativeRef, dx, dy);
    }

    /**
     * Sets the renderer view scale.
     *
     * @param scale: The zoom value to set.
     */
    public final void setViewScale(float scale) {
        checkNotClosed();
        // Sets the scale outright; zoom instead applies a scale to the current view.
        NativeFunctions.setViewScale(nativeRef, scale);
    }

    /**
     * Unregisters a stroker factory.
     *
     * @param name The name of the stroker.
     */
    public final void unregisterStroker(@NotNull String name) {
        checkNotClosed();
        NativeFunctions.unregisterStroker(nativeRef, name);
    }

    /**
     * Notifies every registered listener that the view transform changed.
     */
    final void viewTransformChanged() {
        // Has no closed check, so listeners are still notified after close. Each listener receives
        // this renderer.
        listeners.forEach(new ListenerList.Consumer<IRendererListener>() {
            @Override
            public void accept(IRendererListener listener) {
                listener.viewTransformChanged(Renderer.this);
            }
        });
    }

    /**
     * Scales the current view by the specified amount.
     *
     * @param scale The zoom to apply.
     */
    public final void zoom(float scale) {
        checkNotClosed();
        NativeFunctions.zoom(nativeRef, scale);
    }

    /**
     * Scales the current view by the specified amount around the pivot point.
     *
     * @param point The focal point of this scaling operation in surface
     *              coordinates.
     * @param scale The zoom to apply.
     */
    public final void zoomAt(@NotNull Point point, float scale) {
        checkNotClosed();
        // Only the point's x and y are passed; the point object is not kept.
        NativeFunctions.zoomAt(nativeRef, point.x, point.y, scale);
    }

    /**
     * A reference to the native memory where the renderer has allocated its data
     */
    long nativeRef;

    /**
     * The current render target
     */
    private IRenderTarget renderTarget;

    /**
     * The viewTransform listeners list
     */
    private ListenerList<IRendererListener> listeners;

    /**
     * Throws an illegal state exception if the renderer has been closed.
     */
    private final void checkNotClosed() {
        if (nativeRef == 0) {
            throw new IllegalStateException(getClass().getName() + " closed");
        }
    }

    //
    // Constructors
    //

    /**
     * This constructor is invoked internally.
     *
     * @param engine       the engine owning the renderer
     * @param dpiX         the horizontal resolution
     * @param dpiY         the vertical resolution
     * @param renderTarget the rendering context
     */
    Renderer(Engine engine, float dpiX, float dpiY, IRenderTarget renderTarget) {
        // The native renderer is created from the engine's handle and receives this object along
        // with the target.
        this.nativeRef = NativeFunctions.createRenderer(engine.nativeRef, dpiX, dpiY, renderTarget, this);
        this.renderTarget = renderTarget;
        this.listeners = new ListenerList<IRendererListener>();
    }

    /**
     * This constructor is invoked internally.
     *
     * @param nativeRef    a pointer to the native memory where the object is allocated
     * @param renderTarget the rendering context
     */
    Renderer(long nativeRef, IRenderTarget renderTarget) {
        // Wraps an existing native handle without creating one. listeners starts empty, as in the
        // other constructor.
        this.nativeRef = nativeRef;
        this.renderTarget = renderTarget;
        this.listeners = new ListenerList<IRendererListener>();
    }

}
