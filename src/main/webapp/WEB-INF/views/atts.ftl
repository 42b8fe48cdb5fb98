<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>attsJson</title></head>
<body><pre id="attsJson">${attsJson!}</pre></body></html>
