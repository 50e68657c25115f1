package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

/**
 * In partChanging, the old and new parts are the only parameters not marked NotNull; every other
 * callback argument is declared non-null.
 */
public interface IEditorListener
{
  /**
   * active block changed
   */
  void activeBlockChanged(@NotNull Editor editor, @NotNull String blockId);

  /**
   * <p>Callback triggered when the content of the editor has changed</p>
   * 
   * @param editor
   * @param blockIds Identifiers of changed blocks 
   * @see #onError(Editor, String, EditorError, String)
   */
  void contentChanged(@NotNull Editor editor, @NotNull String[] blockIds);

  /**
   * error
   */
  void onError(@NotNull Editor editor, @NotNull String blockId, @NotNull EditorError error, @NotNull String message);

  /**
   * selection updated 
   */
  void selectionChanged(@NotNull Editor editor, @NotNull String[] blockIds);

  /**
   * part changing
   */
  void partChanging(@NotNull Editor editor, ContentPart oldPart, ContentPart newPart);

  /**
   * part changed
   */
  void partChanged(@NotNull Editor editor);
}
