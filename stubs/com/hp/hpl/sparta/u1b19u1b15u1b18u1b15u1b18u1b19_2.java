// Stand-in for the document class of the Sparta XML parser (com.hp.hpl.sparta, here under its
// shrunk name) that AppEngine's document-building half creates as its empty document.
package com.hp.hpl.sparta;

public class u1b19u1b15u1b18u1b15u1b18u1b19_2 {
}
