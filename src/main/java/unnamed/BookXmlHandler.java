/*
 * Parses book metadata from XML with SAX, building an immutable BookMetadata one field at a time as
 * elements close. startElement clears the shared text buffer, characters appends to it, and
 * endElement trims the collected text. For a recognized element name, endElement then replaces
 * book with a copy that sets the matching field. Errors and fatal errors are rethrown to stop
 * parsing, while DOCTYPE declarations and external entity lookups are refused with SAXException.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

public final class BookXmlHandler extends DefaultHandler2 {
   public BookMetadata book;
   public final StringBuilder textBuffer;

   public BookXmlHandler() {
      super();
      // Starts with every field null; a field whose element never appears with text stays as set
      // here.
      this.book = new BookMetadata((String)null, (String)null, (String)null, (String)null, (String)null, (String)null);
      this.textBuffer = new StringBuilder();
   }

   @Override
   public void characters(char[] chars, int start, int length) {
      chars.getClass();
      // length + start - start equals length, so exactly the reported characters are appended. SAX
      // may split one element's text across several calls, which the buffer joins.
      this.textBuffer.append(chars, start, length + start - start);
   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      qName.getClass();
      String text = StringUtils.trim(this.textBuffer.toString()).toString();
      // Empty or whitespace-only text leaves book unchanged, so an empty element never clears a
      // value already set.
      if (text.length() == 0) {
         return;
      }

      BookMetadata updated;
      // Names match exactly and case-sensitively, and a repeated element overwrites the earlier
      // value. The text is whatever was gathered since the most recent startElement, so for an
      // element with children it includes the last child's text.
      switch (qName) {
         case "Number":
            updated = BookMetadata.copyWith$default(this.book, (String)null, (String)null, text, (String)null, (String)null, (String)null, 59);
            break;
         case "Series":
            updated = BookMetadata.copyWith$default(this.book, (String)null, text, (String)null, (String)null, (String)null, (String)null, 61);
            break;
         case "Writer":
            updated = BookMetadata.copyWith$default(this.book, (String)null, (String)null, (String)null, text, (String)null, (String)null, 55);
            break;
         case "Summary":
            updated = BookMetadata.copyWith$default(this.book, (String)null, (String)null, (String)null, (String)null, text, (String)null, 47);
            break;
         case "Manga":
            updated = BookMetadata.copyWith$default(this.book, (String)null, (String)null, (String)null, (String)null, (String)null, text, 31);
            break;
         case "Title":
            updated = BookMetadata.copyWith$default(this.book, text, (String)null, (String)null, (String)null, (String)null, (String)null, 62);
            break;
         default:
            updated = this.book;
            break;
      }

      this.book = updated;
   }

   @Override
   public void error(SAXParseException exception) throws SAXParseException {
      exception.getClass();
      throw exception;
   }

   @Override
   public void fatalError(SAXParseException exception) throws SAXParseException {
      exception.getClass();
      throw exception;
   }

   @Override
   public InputSource resolveEntity(String name, String publicId, String baseUri, String systemId) throws SAXException {
      throw new SAXException("external entities are not allowed");
   }

   @Override
   public void startDTD(String name, String publicId, String systemId) throws SAXException {
      throw new SAXException("DOCTYPE is not allowed");
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) {
      qName.getClass();
      // Resets the buffer so each element collects only its own text.
      this.textBuffer.setLength(0);
   }

   @Override
   public void warning(SAXParseException exception) {
      // Warnings are accepted and do not stop parsing.
      exception.getClass();
   }

   @Override
   public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
      throw new SAXException("external entities are not allowed");
   }
}
