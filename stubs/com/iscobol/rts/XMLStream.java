// Stand-in for the runtime class com.iscobol.rts.XMLStream: writes a record's tree of items as
// XML and reads it back (the JDK's XML parser and transformer). The record is the document's
// element, each occurrence of its dynamic table an element, each field an element holding its
// value. Settings: xmlstream.indent_number, xmlstream.omit_empty_elements (and xmlstream.rtrim).
package com.iscobol.rts;

import com.iscobol.types.CobolVar;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLStream extends TreeStream {
	public XMLStream(CobolVar root) {
		super(root, "xmlstream.");
	}

	public void writeToFile(String path) {
		write(new StreamResult(new File(path)));
	}

	public void writeToStringBuffer(StringBuffer sb) {
		StringWriter w = new StringWriter();
		write(new StreamResult(w));
		sb.append(w);
	}

	private void write(Result out) {
		try {
			Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element r = d.createElement(rootName());
			d.appendChild(r);
			for (Map<String, String> row : rows()) {
				Element e = d.createElement(tableName());
				r.appendChild(e);
				for (Map.Entry<String, String> f : row.entrySet())
					e.appendChild(d.createElement(f.getKey())).setTextContent(f.getValue());
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, encoding);
			int ind = indent();
			t.setOutputProperty(OutputKeys.INDENT, ind >= 0 ? "yes" : "no");
			if (ind >= 0)
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(ind));
			t.transform(new DOMSource(d), out);
		} catch (Exception e) {
			throw new WrapperException(e);
		}
	}

	public void readFromFile(String path) {
		try {
			Element r = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path))
					.getDocumentElement();
			List<Map<String, String>> rows = new ArrayList<>();
			for (Node n = r.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(tableName())) {
					Map<String, String> row = new LinkedHashMap<>();
					for (Node f = n.getFirstChild(); f != null; f = f.getNextSibling())
						if (f instanceof Element)
							row.put(f.getNodeName(), f.getTextContent());
					rows.add(row);
				}
			fill(rows);
		} catch (Exception e) {
			throw new WrapperException(e);
		}
	}
}
