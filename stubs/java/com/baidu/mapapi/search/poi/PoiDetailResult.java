// Stand-in for the Baidu map SDK: a callback parameter type the place search never delivers.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
