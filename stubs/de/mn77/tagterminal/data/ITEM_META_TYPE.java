// Stand-in for the outside enum ITEM_META_TYPE.
package de.mn77.tagterminal.data;

public enum ITEM_META_TYPE {}
