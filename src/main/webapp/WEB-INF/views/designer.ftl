<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>designer ${formId!}</title></head>
<body>
<h3>form classes</h3>
<ul><#list formClassList as bean><li>${bean.id}: ${bean.name!} (${bean.jspUrl!})</li></#list></ul>
<h3>ESB types</h3>
<ul><#list esbType as key, bean><li>${key}: ${bean.name!}</li></#list></ul>
<p>runurl: <span id="runurl">${runurl!}</span></p>
<p>tmpurl: <span id="tmpurl">${tmpurl!}</span></p>
</body></html>
