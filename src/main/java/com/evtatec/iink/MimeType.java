package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

/**
 * Mime types used for import and export.
 */
public enum MimeType
{
  TEXT,

  HTML,

  MATHML,

  LATEX,

  GRAPHML,

  MUSICXML,

  SVG,

  /**
   * JIIX (recognition result).
   */
  JIIX,

  JPEG,

  PNG,

  GIF,

  PDF,

  DOCX,

  PPTX,

  OFFICE_CLIPBOARD;


  /**
   * convert a mime type string to a MimeType
   * @param name : the mime type's name
   * @return the selected enum            
   * @throws AssertionError if the argument is unknown
   *                 
   */
  @NotNull
  public static MimeType fromTypeName(@NotNull String name)
  {
    // Exact, case-sensitive match. A null name makes the String switch throw NullPointerException,
    // and an unknown name throws AssertionError.
    switch (name)
    {
    case "text/plain":
      return TEXT;
    case "text/html":
      return HTML;
    case "application/mathml+xml":
      return MATHML;
    case "application/x-latex":
      return LATEX;
    case "application/graphml+xml":
      return GRAPHML;
    case "application/vnd.recordare.musicxml+xml":
      return MUSICXML;
    case "image/svg+xml":
      return SVG;
    case "application/vnd.myscript.jiix":
      return JIIX;
    case "image/jpeg":
      return JPEG;
    case "image/png":
      return PNG;
    case "image/gif":
      return GIF;
    case "application/pdf":
      return PDF;
    case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
      return DOCX;
    case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
      return PPTX;
   // This clipboard format name is not a MIME string but is matched the same way.
   case "Art::GVML ClipFormat":
     return OFFICE_CLIPBOARD;
    }
    throw new AssertionError("Missing type name");
  }

  /**
   * @return the mime type usual file extensions. If there are several file 
   *         extensions for this type, they will be provided on the same string,
   *         separated by ',' with no spaces.
   */
  @NotNull
  public String getFileExtensions()
  {
    // Each constant needs a case in every switch here; a constant added without one reaches the
    // AssertionError at run time.
    switch (this)
    {
    case TEXT:
      return ".txt";
    case HTML:
      return ".html";
    case MATHML:
      return ".mathml";
    case LATEX:
      return ".tex";
    case GRAPHML:
      return ".graphml";
    case MUSICXML:
      return ".xml";
    case SVG:
      return ".svg";
    case JIIX:
      return ".jiix";
    case JPEG:
      // Several extensions are joined with commas, so splitting on ',' gives three entries for
      // JPEG.
      return ".jpeg,.jpg,.jpe";
    case PNG:
      return ".png";
    case GIF:
      return ".gif";
    case PDF:
      return ".pdf";
    case DOCX:
      return ".docx";
    case PPTX:
      return ".pptx";
    case OFFICE_CLIPBOARD:
      return ".gvml";
    }
    throw new AssertionError("Missing switch case");
  }

  /**
   * @return the name of the mime type
   */
  @NotNull
  public String getName()
  {
    switch (this)
    {
    case TEXT:
      return "Text File";
    case HTML:
      return "HTML Document";
    case MATHML:
      return "MathML";
    case LATEX:
      return "LaTeX";
    case GRAPHML:
      return "GraphML";
    case MUSICXML:
      return "MusicXML";
    case SVG:
      return "SVG Image";
    case JIIX:
      return "JSON iink Exchange Format";
    case JPEG:
      return "JPEG Image";
    case PNG:
      return "PNG Image";
    case GIF:
      return "GIF Image";
    case PDF:
      return "PDF Document";
    case DOCX:
      return "Microsoft Word Document";
    case PPTX:
      return "Microsoft Powerpoint Presentation";
    case OFFICE_CLIPBOARD:
      return "Microsoft Office Clipboard Format (Art::GVML ClipFormat)";
    }
    throw new AssertionError("Missing switch case");
  }

  /**
   * returns the underlying type name
   */
  @NotNull
  public String getTypeName()
  {
    switch (this)
    {
    case TEXT:
      return "text/plain";
    case HTML:
      return "text/html";
    case MATHML:
      return "application/mathml+xml";
    case LATEX:
      return "application/x-latex";
    case GRAPHML:
      return "application/graphml+xml";
    case MUSICXML:
      return "application/vnd.recordare.musicxml+xml";
    case SVG:
      return "image/svg+xml";
    case JIIX:
      return "application/vnd.myscript.jiix";
    case JPEG:
      return "image/jpeg";
    case PNG:
      return "image/png";
    case GIF:
      return "image/gif";
    case PDF:
      return "application/pdf";
    case DOCX:
      return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    case PPTX:
      return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    case OFFICE_CLIPBOARD:
      return "Art::GVML ClipFormat";
    }

    throw new AssertionError("Missing switch case");
  }


  /**
   * Indicates whether the mime type is associated with an image
   */
  public boolean isImage()
  {
    // SVG counts as an image and also as textual, because it is declared before JPEG.
    return this == SVG || this == JPEG || this == PNG || this == GIF;
  }

  /**
   * Indicates whether the mime type is associated with a text file
   */
  public boolean isTextual()
  {
    // Depends on declaration order: TEXT through JIIX are textual, and JPEG and everything after
    // are not. A constant inserted before JPEG becomes textual.
    return this.ordinal() < JPEG.ordinal();
  }
}
