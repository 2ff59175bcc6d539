// Stand-in for the document class of the Sparta XML parser (com.hp.hpl.sparta.Document) that AppEngine's document-building half creates as its empty document.
package com.hp.hpl.sparta;

public class Document {
}
