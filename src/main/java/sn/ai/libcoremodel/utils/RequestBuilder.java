package sn.ai.libcoremodel.utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * An XML document (the speech evaluator's result) as JSON: each element becomes an object under its
 * tag name holding its attributes as strings and its child elements; a tag repeated under one parent
 * becomes an array; an element with text only becomes that text. toString() gives the JSON.
 */
public class RequestBuilder {

    private final JSONObject json;

    private RequestBuilder(JSONObject json) {
        this.json = json;
    }

    /** The JSON indented for reading (logs). */
    public String toFormattedString() {
        try {
            return json.toString(2);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class XmlRequestBuilder {

        private final String xml;

        public XmlRequestBuilder(String xml) {
            this.xml = xml;
        }

        public RequestBuilder build() {
            try {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
                JSONObject json = new JSONObject();
                json.put(root.getTagName(), toJson(root));
                return new RequestBuilder(json);
            } catch (Exception e) {
                throw new IllegalArgumentException("not an XML document", e);
            }
        }

        private static Object toJson(Element element) throws JSONException {
            JSONObject object = new JSONObject();
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }
            StringBuilder text = new StringBuilder();
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    // accumulate turns a second value under the same key into an array
                    object.accumulate(child.getNodeName(), toJson((Element) child));
                } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(child.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (object.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                object.put("content", content);
            }
            return object;
        }
    }
}
