<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>${fileName!}</title></head>
<body><pre id="htmlStr">${htmlStr!}</pre></body></html>
