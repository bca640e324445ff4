package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.junit.Test;
import org.xml.sax.SAXException;

public class BookXmlHandlerTest {
    private static BookMetadata parse(String xml) throws Exception {
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        BookXmlHandler handler = new BookXmlHandler();
        parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler.book;
    }

    @Test
    public void readsTheBookFieldsAndKeepsValuesAgainstEmptyElements() throws Exception {
        BookMetadata book = parse("<ComicInfo><Title> Vol 1 </Title><Series>Saga</Series><Number>3</Number>"
                + "<Writer>A. Author</Writer><Manga>YesAndRightToLeft</Manga><Title>  </Title><Other>x</Other></ComicInfo>");
        assertEquals("Vol 1", book.title);
        assertEquals("Saga", book.series);
        assertEquals("3", book.number);
        assertEquals("A. Author", book.writer);
        assertEquals("YesAndRightToLeft", book.manga);
        assertNull(book.summary);
    }

    @Test
    public void refusesDoctypeDeclarations() {
        assertThrows(SAXException.class, () -> parse(
                "<!DOCTYPE ComicInfo [<!ENTITY x SYSTEM \"file:///etc/passwd\">]><ComicInfo><Title>&x;</Title></ComicInfo>"));
    }
}
