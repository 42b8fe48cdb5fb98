<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>jsonTree</title></head>
<body><pre id="jsonTree">${jsonTree!}</pre></body></html>
