<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>expression editor</title></head>
<body>
<p>expression: <span id="expStr">${expStr!}</span></p>
<p>hasTree: <span id="hasTree">${hasTree!}</span></p>
<p>buswin: <span id="buswin">${buswin!}</span></p>
<h3>ESB types</h3>
<ul><#list esbType as key, bean><li>${key}: ${bean.name!}</li></#list></ul>
</body></html>
